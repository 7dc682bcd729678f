/*
 * Presenter behind a list screen that runs in one of two modes chosen by create. The user mode
 * lists the user's bills of lading and pending SI and VGM tasks, which are requested from the
 * server in chunks. The followed mode refreshes the followed items and then filters and sorts them
 * in memory. Each chain it subscribes does its work on the io scheduler, delivers results on the
 * Android main thread, and is added to the inherited subscription, which create and
 * clearSubscriptions clear. The filter positions filterUserBols and filterFollowedItems are shared
 * state: long-lived listeners re-read filterUserBols on every emission, so only the listener that
 * matches the current filter updates the view. Follow, unfollow and mute actions look up a
 * shipment id, send a subscription request, and write the changed item locally only when the
 * previous step yields true.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.data.model.ItemStatusEnum;
import com.brarimex.trackandtrace.data.model.Notification;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.data.model.SubscriptionRequest;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.data.notifications.NotificationItemType;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolViewType;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.FollowedBolsFilter;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.UserBolFilter;
import com.brarimex.trackandtrace.ui.shipments.DateFilterType;
import com.brarimex.trackandtrace.ui.shipments.FilterType;
import com.brarimex.trackandtrace.util.FileUtils;
import com.brarimex.trackandtrace.util.StringUtils;

import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the current mode, the filter positions and the cached lists between calls. clickRefresh
 * switches on bolViewType, which stays null until create sets it, so create has to run first or
 * that switch throws NullPointerException.
 */
public class BolsListPresenter extends BasePresenter<BolsListMvp.View> implements BolsListMvp.Presenter {

    /**
     * The quoted 'Z' is printed as a literal character and the formatter prints every time in
     * UTC to match it. The English locale keeps the output independent of the device language.
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .withLocale(new Locale("EN", "us")).withZoneUTC();

    private final TrackingManager trackingManager;
    private final AnalyticsManager analyticsManager;
    private final NotificationManager notificationManager;
    private final PreferenceManager preferenceManager;
    private final LoginManager loginManager;
    /**
     * Used to read the store string resource for subscription requests and to save share bitmaps
     * to files.
     */
    private Context context;
    /**
     * Read once by create in BOL_USER mode. followUnfollowContainer and followUnfollowBol stamp
     * its name on followed items, or its code when the name is empty, and an empty string while it
     * is still null.
     */
    private Customer selectedCustomer = null;
    /**
     * Holds the notifications removed by the latest successful unfollow. subscribeToItem writes
     * them back after a successful follow and then empties the list;
     * deleteSavedNotificationForItem discards them.
     */
    private ArrayList<Notification> savedNotificationsForItem = new ArrayList<>();

    /**
     * Index passed to FollowedBolsFilter.getFromIndex. It is set from preferences in create and by
     * filterBols, and read once per call of filterFollowedItemsLocal.
     */
    private int filterFollowedItems = 0;
    /**
     * Index passed to UserBolFilter.getFromIndex. create's own switch sends positions 0 to 2 to
     * the date query, 3 to the SI task load and 4 to the VGM task load. The listeners read it
     * again on every emission.
     */
    private int filterUserBols = 0;
    /**
     * Task counters read once from preferences in create and passed to showPendingSI and
     * showPendingVGM. They stay 0 until that read emits.
     */
    private int countSI = 0;
    private int countVGM = 0;
    private BolViewType bolViewType;
    /**
     * The last followed list loaded in create, kept so that filterBols can re-filter it in
     * followed mode without another load.
     */
    private List<ItemFollowed> itemFolloweds = new ArrayList<>();

    /**
     * Package-private constructor. Every collaborator comes from the caller and is kept for the
     * presenter's lifetime.
     */
    BolsListPresenter(Context context, BolsListMvp.View view, TrackingManager trackingManager,
                      NotificationManager notificationManager,
                      PreferenceManager preferenceManager, AnalyticsManager analyticsManager, LoginManager loginManager) {
        super(view);
        this.context = context;
        this.trackingManager = trackingManager;
        this.notificationManager = notificationManager;
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
        this.loginManager = loginManager;
    }

    /**
     * Stores the position in the field and in preferences before delegating. create(BolViewType)
     * reads the position back from preferences, so it starts from this value rather than from an
     * older stored one.
     */
    @Override
    public void create(BolViewType bolViewType, int filterPosition) {
        this.filterUserBols = filterPosition;
        preferenceManager.setFilterUserBols(filterPosition);
        create(bolViewType);
    }

    @Override
    public void create(BolViewType bolViewType) {
        this.bolViewType = bolViewType;
        // Drops every subscription from an earlier create, including the three listeners, so a
        // repeated create, such as clickRefresh does in followed mode, never leaves two listener
        // sets updating the view. It also cancels any follow, mute, share or paging chain that is
        // still running.
        subscription.clear();

        switch (bolViewType) {
            case BOL_USER:
                analyticsManager.tagScreen(AnalyticsManager.Screen.OVERVIEW);
                // take(1) reads the stored filter once. The spinner and separator are set from it
                // and the first chunk of the matching kind is requested. A position outside 0 to 4
                // starts no load.
                subscription.add(preferenceManager.getFilterUserBols().take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filterPosition -> {
                            filterUserBols = filterPosition;
                            view.setSpinnerPosition(filterPosition);
                            view.showSeparator(filterPosition);
                            switch (filterPosition) {
                                case 0:
                                case 1:
                                case 2:
                                    getNewUserBols(getSelectedQueryForFilter());
                                    break;
                                case 3:
                                    getNewPendingSITasks();
                                    break;
                                case 4:
                                    getNewPendingVGMTasks();
                                    break;
                            }
                        }));

                // The listeners stay subscribed until the next clear and fire on every change of
                // their lists. Loads started above and in filterBols reach the view through them,
                // because the load methods' own callbacks only handle the spinner, the empty state
                // and errors.
                addUserBolsListener();
                addPendingTaskSIListener();
                addPendingTaskVGMListener();

                // Only this mode sets selectedCustomer. A presenter created only in followed mode
                // therefore stamps an empty customer on items followed from it.
                subscription.add(loginManager.getSelectedCustomer()
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(selectedCustomer -> this.selectedCustomer = selectedCustomer));

                subscription.add(preferenceManager.getNumberOfBolsChunks().take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(numberOfBolsLoaded -> view.setNumberOfBolsLoaded(numberOfBolsLoaded)));

                subscription.add(preferenceManager.getNumberOfPendingSITasksChunks().take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(numberOfBolsLoaded -> view.setNumberOfPendingSILoaded(numberOfBolsLoaded)));

                // The stored VGM chunk count is read once and passed to the view.
                subscription.add(preferenceManager.getNumberOfPendingVGMTasksChunks().take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pendingVGM -> view.setNumberOfPendingSILoaded(pendingVGM)));

                // zip waits for the first SI counter and the first VGM counter, then delivers them
                // as one Pair. The view gets both numbers together, and countSI and countVGM are
                // filled at the same moment.
                subscription.add(Observable.zip(preferenceManager.getCounterSI().take(1),
                        preferenceManager.getCounterVGM().take(1), (counterSI, counterVGM) -> Pair.create(counterSI, counterVGM))
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(counters -> {
                            countSI = counters.first;
                            countVGM = counters.second;
                            view.setPendingTasksCounter(counters.first, counters.second);
                        }));
                break;

            case BOL_FOLLOWED:
                analyticsManager.tagScreen(AnalyticsManager.Screen.FOLLOWING);

                // This read has no take(1), so the spinner and filterFollowedItems follow any
                // later value the preference stream emits while the subscription lives.
                subscription.add(preferenceManager.getFilterItemFollowed()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filterPosition -> {
                            filterFollowedItems = filterPosition;
                            this.view.setSpinnerPosition(filterPosition);
                        }, Throwable::printStackTrace));

                // followedItemsRefreshed is a process-wide static flag. The first create after it
                // is cleared refreshes each followed item from the server; later creates only read
                // the stored list.
                if (!TrackAndTraceApp.followedItemsRefreshed) {
                    view.showFragmentLoading(true);
                    itemFolloweds.clear();
                    // Loads the cancelled items, reads the tracked items once, refreshes each item
                    // with its own request and gathers the results with toList. flatMap may finish
                    // the refreshes in any order, so the gathered list need not keep the stored
                    // order; filterFollowedItemsLocal sorts it before display.
                    subscription.add(trackingManager.loadCancelledItems().take(1)
                            .flatMap(v -> trackingManager.getTrackedItems().take(1))
                            .flatMap(itemFolloweds -> Observable.from(itemFolloweds)
                                    .flatMap(item -> trackingManager.refreshFollowedItem(item).take(1))
                                    .toList())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable -> {
                                // Hides the spinner and shows the empty state on any failure in
                                // the chain. The subscriber's own error handler only prints the
                                // stack trace.
                                throwable.printStackTrace();
                                view.showFragmentLoading(false);
                                view.showEmpty();
                            })
                            .subscribe(itemFolloweds -> {
                                        view.showFragmentLoading(false);
                                        // The flag is set only on success, so after a failed
                                        // refresh the next create tries the full refresh again.
                                        TrackAndTraceApp.followedItemsRefreshed = true;
                                        if (itemFolloweds.size() > 0) {
                                            this.itemFolloweds = itemFolloweds;
                                            filterFollowedItemsLocal(itemFolloweds);
                                        } else {
                                            view.showEmpty();
                                        }
                                    },
                                    Throwable::printStackTrace));
                } else {
                    // This read has no take(1), so every emission of the tracked items stream
                    // replaces itemFolloweds and is filtered and shown again.
                    subscription.add(trackingManager.getTrackedItems()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(Throwable::printStackTrace)
                            .subscribe(itemFolloweds -> {
                                        view.showFragmentLoading(false);
                                        if (itemFolloweds.size() > 0) {
                                            this.itemFolloweds = itemFolloweds;
                                            filterFollowedItemsLocal(itemFolloweds);
                                        } else {
                                            view.showEmpty();
                                        }
                                    },
                                    Throwable::printStackTrace));
                }
                break;
        }
    }

    /**
     * Listens to the unsorted user bills, sorts the list in the second element of each emitted
     * pair by the current filter, then attaches the stored maximum bills number and the loaded
     * chunk count. The view sees the result only while one of the three date filters is selected;
     * other filters drop it.
     */
    private void addUserBolsListener() {
        subscription.add(trackingManager.getUserBolsNotSorted()
                .flatMap(list -> Observable.from(list.second)
                        .toSortedList((tp1, tp2) -> {
                            // filterUserBols is read inside the comparator on each comparison. A
                            // list that arrives after a filter change is therefore sorted by the
                            // new filter.
                            switch (UserBolFilter.getFromIndex(filterUserBols)) {
                                case ETA_CHANGES_IN_LAST_SEVEN_DAYS:
                                    // Items without a latest ETA change sort after those with
                                    // one.
                                    if(tp1.arrival().latestEtaChange() == null || tp2.arrival().latestEtaChange() == null)
                                        return tp1.arrival().latestEtaChange() == null
                                                ? (tp2.arrival().latestEtaChange() == null ? 0 : 1) : -1;
                                    // When both changes exist they are compared by scheduled UTC
                                    // time, so the earliest change comes first.
                                    return tp1.arrival().latestEtaChange().scheduledUtc()
                                            .compareTo(tp2.arrival().latestEtaChange().scheduledUtc());
                                case ARRIVING_IN_NEXT_SEVEN_DAYS:
                                    return tp1.arrival().actualEtaUtc()
                                            .compareTo(tp2.arrival().actualEtaUtc());
                                case DEPARTING_IN_NEXT_SEVEN_DAYS:
                                    return tp1.departure().scheduledUtc()
                                            .compareTo(tp2.departure().scheduledUtc());
                                // Positions that are not date filters sort by actual ETA, like the
                                // arrival filter. The subscriber then drops their result.
                                default:
                                    return tp1.arrival().actualEtaUtc()
                                            .compareTo(tp2.arrival().actualEtaUtc());
                            }
                        }))
                .flatMap(userBolsList -> preferenceManager.getMaxBolsNumber()
                        .take(1)
                        .map(maxBolsNumber -> new Pair<>(userBolsList, maxBolsNumber)))
                .flatMap(listMaxBols -> {
                    // The chunk count is read once for each emitted list, so it reflects the
                    // stored value at the time that list arrives.
                    return preferenceManager.getNumberOfBolsChunks().take(1)
                            .map(numberBolsLoaded -> new Pair<>(numberBolsLoaded, listMaxBols));
                })
                .doOnError(throwable -> {
                    // This error UI runs for any filter, and it runs before the subscriber's error
                    // handler, which checks the filter again.
                    view.showErrorBols();
                    view.initNoBolsMessage();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listNumberOfBols -> {
                    // The value has the shape (chunks loaded, (sorted list, max bills)). For
                    // example, second.first is the sorted list and second.second is the stored
                    // maximum.
                    UserBolFilter userBolFilter = UserBolFilter.getFromIndex(filterUserBols);
                    if (userBolFilter == UserBolFilter.ARRIVING_IN_NEXT_SEVEN_DAYS ||
                            userBolFilter == UserBolFilter.DEPARTING_IN_NEXT_SEVEN_DAYS ||
                            userBolFilter == UserBolFilter.ETA_CHANGES_IN_LAST_SEVEN_DAYS) {

                        view.setNumberOfBolsLoaded(listNumberOfBols.first);
                        if (listNumberOfBols.second.first.size() > 0) {
                            view.showBols(listNumberOfBols.second.first, listNumberOfBols.second.second);
                        } else view.showEmpty();
                    }
                }, throwable -> {
                    UserBolFilter userBolFilter = UserBolFilter.getFromIndex(filterUserBols);
                    if (userBolFilter == UserBolFilter.ARRIVING_IN_NEXT_SEVEN_DAYS ||
                            userBolFilter == UserBolFilter.DEPARTING_IN_NEXT_SEVEN_DAYS ||
                            userBolFilter == UserBolFilter.ETA_CHANGES_IN_LAST_SEVEN_DAYS) {
                        view.showErrorBols();
                        view.initNoBolsMessage();
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Follows the bills listener without sorting. Each emitted SI task list is paired with the
     * stored SI chunk count and is shown, with countSI, only while PENDING_SI is the selected
     * filter.
     */
    private void addPendingTaskSIListener() {
        subscription.add(trackingManager.getPendingTaskSIList()
                .flatMap(pendingTaskList -> preferenceManager.getNumberOfPendingSITasksChunks().take(1)
                        .map(mPendingTaskList -> new Pair<>(pendingTaskList, mPendingTaskList)))
                .doOnError(throwable -> {
                    view.showErrorPendingSI();
                    view.initNoBolsMessage();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listNumberOfSIs -> {
                    if (UserBolFilter.getFromIndex(filterUserBols) == UserBolFilter.PENDING_SI) {
                        view.setNumberOfPendingSILoaded(listNumberOfSIs.second);
                        if (listNumberOfSIs.first.size() > 0) {
                            view.showPendingSI(listNumberOfSIs.first, countSI);
                        } else view.showEmpty();
                    }
                }, throwable -> {
                    if (UserBolFilter.getFromIndex(filterUserBols) == UserBolFilter.PENDING_SI) {
                        view.showErrorPendingSI();
                        view.initNoBolsMessage();
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Mirrors the SI listener for VGM tasks. It shows countVGM and reacts only while PENDING_VGM
     * is the selected filter.
     */
    private void addPendingTaskVGMListener() {
        // The chunk count is read once for each emission of the task list.
        subscription.add(trackingManager.getPendingTaskVGMList()
                .flatMap(pendingTaskList -> preferenceManager.getNumberOfPendingVGMTasksChunks().take(1)
                        .map(mPendingTaskList -> new Pair<>(pendingTaskList, mPendingTaskList)))
                .doOnError(throwable -> {
                    view.showErrorPendingVGM();
                    view.initNoBolsMessage();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listNumberOfVGMs -> {
                    if (UserBolFilter.getFromIndex(filterUserBols) == UserBolFilter.PENDING_VGM) {
                        view.setNumberOfPendingSILoaded(listNumberOfVGMs.second);
                        if (listNumberOfVGMs.first.size() > 0) {
                            view.showPendingVGM(listNumberOfVGMs.first, countVGM);
                        } else view.showEmpty();
                    }
                }, throwable -> {
                    if (UserBolFilter.getFromIndex(filterUserBols) == UserBolFilter.PENDING_VGM) {
                        view.showErrorPendingVGM();
                        view.initNoBolsMessage();
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * In user mode this re-requests the first chunk, at offset 0, of the selected kind. The
     * refreshed data reaches the view through the listeners from create, so the callbacks here
     * only end the refresh indicator; on error only the stack trace is printed and
     * onItemsLoadComplete is not called.
     */
    @Override
    public void clickRefresh() {
        switch (bolViewType) {
            case BOL_USER:
                switch (UserBolFilter.getFromIndex(filterUserBols)) {
                    case PENDING_SI:
                        subscription.add(trackingManager.getPendingTasksSI(0, BolsListFragment.NR_PENDING_TASKS_PER_CHUNCK)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(b -> {
                                            view.onItemsLoadComplete();
                                        },
                                        e -> {
                                            e.printStackTrace();
                                        }));
                        break;
                    case PENDING_VGM:
                        subscription.add(trackingManager.getPendingTasksVGM(0, BolsListFragment.NR_PENDING_TASKS_PER_CHUNCK)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(b -> {
                                            view.onItemsLoadComplete();
                                        },
                                        e -> {
                                            e.printStackTrace();
                                        }));
                        break;
                    default:
                        // The window runs from now to 23:59:59 seven days ahead. The end time is
                        // set in the device's default zone and only then printed in UTC by
                        // DATE_FORMAT, so the printed end moves with the zone offset. For example,
                        // at UTC+2 the end prints as 21:59:59Z on that seventh day.
                        subscription.add(trackingManager.getUserBols(0, BolsListFragment.NR_BOLS_PER_CHUNCK, FilterType.DATE_FILTER.value(),
                                DateTime.now().toString(DATE_FORMAT),
                                DateTime.now().plusDays(7).withHourOfDay(23)
                                        .withMinuteOfHour(59)
                                        .withSecondOfMinute(59).
                                        toString(DATE_FORMAT),
                                getSelectedQueryForFilter().name())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(b -> {
                                            view.onItemsLoadComplete();
                                        },
                                        e -> {
                                            e.printStackTrace();
                                        }));
                        break;
                }
                break;

            case BOL_FOLLOWED:
                // Clearing the flag makes the create below refresh every followed item from the
                // server instead of only reading the stored list.
                TrackAndTraceApp.followedItemsRefreshed = false;
                create(bolViewType);
                break;
        }
    }

    /**
     * Records the click before the view opens the bill.
     */
    @Override
    public void clickBol(BillOfLadingGT bol) {
        analyticsManager.trackClickBol();
        view.openBol(bol);
    }

    /**
     * Picks the bill or container click event by isBol, then opens the item.
     */
    @Override
    public void clickItemFollowed(ItemFollowed item) {
        if (item.isBol()) analyticsManager.trackClickBol();
        else analyticsManager.trackClickContainer();
        view.openItemFollowed(item);
    }

    /**
     * A TransportPlan is flipped here, because muteUnmuteTransportPlan uses the plan's state as
     * the target. Any other item is cast to Container, and clickMuteUnmuteContainer flips the flag
     * itself.
     */
    @Override
    public void clickMuteUnmuteItem(ItemFollowed followedItem) {
        if(followedItem instanceof TransportPlan){
            TransportPlan transportPlan = (TransportPlan) followedItem;
            transportPlan = transportPlan.toBuilder().isMuted(!transportPlan.isMuted()).build();
            muteUnmuteTransportPlan(transportPlan);
        }else
            clickMuteUnmuteContainer((Container)followedItem);
    }

    /**
     * Works on a copy with the mute flag flipped; the given container is only read. The chain goes
     * from the analytic id, used as device token, to the shipment id for the container number, to
     * a subscription request carrying the new flag, to the server, and only on true to the local
     * putContainer.
     */
    public void clickMuteUnmuteContainer(Container container){
        view.showFragmentLoading(true);
        Container container1 = container
                .toBuilder()
                .isMuted(!container.isMuted())
                .build();

        if (container1.isMuted()) {
            analyticsManager.trackMuteContainer();
        } else {
            analyticsManager.trackUnMuteContainer();
        }

        subscription.add(preferenceManager.getAnalyticId()
                .flatMap(deviceToken -> trackingManager.getShipmentId(container1.containerNum())
                        .flatMap(shipmentId -> {
                            if (shipmentId == null || shipmentId.shipmentNumber() == null) {
                                // Observable.just(null) emits one null value rather than ending
                                // the chain, so the next step can turn a missing shipment id into
                                // false.
                                return Observable.just(null);
                            } else {
                                return Observable.just(SubscriptionRequest.builder()
                                        .shipmentId(shipmentId.shipmentNumber())
                                        .itemId(container1.containerNum())
                                        .itemType(NotificationItemType.CONTAINER.getType())
                                        .arrivalLatestEtaLocal(container1.etaFinalDelivery())
                                        .deviceToken(deviceToken)
                                        .store(context.getString(R.string.store))
                                        .muted(container1.isMuted())
                                        .build());
                            }
                        })
                )
                .flatMap(subscriptionRequest -> {
                    if (subscriptionRequest == null) {
                        return Observable.just(false);
                    } else {
                        return trackingManager.subscribeToItem(subscriptionRequest);
                    }
                })
                .flatMap(isMuted -> {
                    // isMuted here is the server's success flag, not the mute state. false skips
                    // the local write and leads to showMuteError.
                    if (isMuted) {
                        return trackingManager.putContainer(container1);
                    } else {
                        return Observable.just(false);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isMuted -> {
                    view.showFragmentLoading(false);
                    if (isMuted) {
                        // showMute and showMuteError both receive the target state. For example,
                        // after a request to mute they get true whether the chain succeeded or
                        // not.
                        view.showMute(container1.isMuted());
                    } else {
                        view.showMuteError(container1.isMuted());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    view.showFragmentLoading(false);
                    view.showMuteError(container1.isMuted());
                }));


    }

    /**
     * Flips the mute flag of the bill's transport plan and passes the copy on. The bill itself is
     * not rebuilt.
     */
    @Override
    public void clickMuteUnmuteBol(BillOfLadingGT bol) {
        view.showFragmentLoading(true);
        TransportPlan transportPlan = bol.transportPlan()
                .toBuilder()
                .isMuted(!bol.transportPlan().isMuted())
                .build();

        muteUnmuteTransportPlan(transportPlan);
    }

    /**
     * Expects a plan that is already in the wanted mute state. It follows the container mute chain
     * but sends the tpDoc as item id and the BOL item type, and writes locally with
     * putTransportPlan.
     */
    public void muteUnmuteTransportPlan(TransportPlan transportPlan){
        view.showFragmentLoading(true);
        if (transportPlan.isMuted()) {
            analyticsManager.trackMuteBol();
        } else {
            analyticsManager.trackUnMuteBol();
        }

        subscription.add(preferenceManager.getAnalyticId()
                .flatMap(deviceToken -> trackingManager.getShipmentId(transportPlan.tpDoc())
                        .flatMap(shipmentId -> {
                            if (shipmentId == null || shipmentId.shipmentNumber() == null) {
                                return Observable.just(null);
                            } else {
                                // The ETA sent with the request is the final delivery ETA of the
                                // container at index 0 of the plan.
                                SubscriptionRequest item = SubscriptionRequest.builder()
                                        .shipmentId(shipmentId.shipmentNumber())
                                        .itemId(transportPlan.tpDoc())
                                        .arrivalLatestEtaLocal(transportPlan.getContainer(0).etaFinalDelivery())
                                        .itemType(NotificationItemType.BOL.getType())
                                        .deviceToken(deviceToken)
                                        .store(context.getString(R.string.store))
                                        .muted(transportPlan.isMuted())
                                        .build();
                                return Observable.just(item);
                            }
                        })
                )
                .flatMap(subscriptionRequest -> {
                    if (subscriptionRequest == null) {
                        return Observable.just(false);
                    } else {
                        return trackingManager.subscribeToItem(subscriptionRequest);
                    }
                })
                .flatMap(isMuted -> {
                    if (isMuted) {
                        return trackingManager.putTransportPlan(transportPlan);
                    } else {
                        return Observable.just(false);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isMuted -> {
                    view.showFragmentLoading(false);
                    if (isMuted) {
                        view.showMute(transportPlan.isMuted());
                    } else {
                        view.showMuteError(transportPlan.isMuted());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    view.showFragmentLoading(false);
                    view.showMuteError(transportPlan.isMuted());
                }));
    }

    /**
     * Goes through followUnfollowBol, which toggles the plan's follow flag. The outcome therefore
     * depends on the bill's current follow state.
     */
    @Override
    public void unfollow(BillOfLadingGT bol) {
        followUnfollowBol(bol);
    }

    /**
     * A transport plan gets a fixed target of not followed and muted, and
     * followUnfollowTransportPlan applies that state as given. A container goes to
     * followUnfollowContainer, which toggles its flags from their current values.
     */
    @Override
    public void unfollowItem(ItemFollowed followedItem) {
        if(followedItem instanceof TransportPlan){
            TransportPlan transportPlan = (TransportPlan) followedItem;
            transportPlan = transportPlan.toBuilder().isFollowed(false).isMuted(true).build();
            followUnfollowTransportPlan(transportPlan);
        }else
            followUnfollowContainer((Container) followedItem);
    }

    /**
     * The view renders the bill to a bitmap, which is saved as a file. A deep link is built with
     * the linkType and shipmentID control parameters, and the view then gets the bill id, the file
     * and the URL. A null bitmap stops at once with the share error.
     */
    @Override
    public void clickShare(BillOfLadingGT bol) {
        Bitmap bolImage = view.generateBitmap(bol);
        if (bolImage == null) {
            view.showShareError();
            return;
        }

        LinkProperties linkProperties = new LinkProperties()
                .addControlParameter("linkType", "shipment")
                .addControlParameter("shipmentID", bol.id());

        // The link is requested only after the file is saved. A failure in either step goes to the
        // same error handler.
        subscription.add(FileUtils.saveBitmapForSharing(context, bolImage, bol.id())
                .flatMap(file -> StringUtils.getUrl(context, linkProperties)
                        .map(url -> Pair.create(file, url)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePair -> {
                    view.share(bol.id(), filePair.first, filePair.second);
                }, throwable -> {
                    throwable.printStackTrace();
                    view.showShareError();
                }));

        // The analytics event and showClickShare run as soon as the chain is started, before the
        // file and link are ready, and they still run if the chain fails later.
        analyticsManager.trackShareBol();
        view.showClickShare();
    }

    /**
     * Pending VGM tasks are shared without a deep link: only the saved file is passed to
     * sharePendingVGM, and no analytics event is recorded.
     */
    @Override
    public void clickShare(PendingTaskVGM pendingTaskVGM) {
        Bitmap bolImage = view.generateBitmap(pendingTaskVGM);
        if (bolImage == null) {
            view.showShareError();
            return;
        }

        subscription.add(FileUtils.saveBitmapForSharing(context, bolImage, pendingTaskVGM.id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePair -> {
                    view.sharePendingVGM(pendingTaskVGM.id(), filePair);
                }, throwable -> {
                    throwable.printStackTrace();
                    view.showShareError();
                }));
        view.showClickShare();
    }

    /**
     * Same flow as the VGM share, with the SI task's id and sharePendingSI.
     */
    @Override
    public void clickShare(PendingTaskSI pendingTaskSI) {
        Bitmap bolImage = view.generateBitmap(pendingTaskSI);
        if (bolImage == null) {
            view.showShareError();
            return;
        }

        subscription.add(FileUtils.saveBitmapForSharing(context, bolImage, pendingTaskSI.id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePair -> {
                    view.sharePendingSI(pendingTaskSI.id(), filePair);
                }, throwable -> {
                    throwable.printStackTrace();
                    view.showShareError();
                }));
        view.showClickShare();
    }

    /**
     * Same flow as the bill share, using the item's id. The analytics event is picked by isBol.
     */
    @Override
    public void clickShare(ItemFollowed item) {
        Bitmap bolImage = view.generateBitmap(item);
        if (bolImage == null) {
            view.showShareError();
            return;
        }

        LinkProperties linkProperties = new LinkProperties()
                .addControlParameter("linkType", "shipment")
                .addControlParameter("shipmentID", item.id());

        subscription.add(FileUtils.saveBitmapForSharing(context, bolImage, item.id())
                .flatMap(file -> StringUtils.getUrl(context, linkProperties)
                        .map(url -> Pair.create(file, url)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePair -> {
                    view.share(item.id(), filePair.first, filePair.second);
                }, throwable -> {
                    throwable.printStackTrace();
                    view.showShareError();
                }));

        if (item.isBol()) analyticsManager.trackShareBol();
        else analyticsManager.trackShareContainer();
        view.showClickShare();
    }

    /**
     * Pages by offset: currentItemsSize is the number of rows already shown. With 20 rows shown,
     * the request asks for the next NR_BOLS_PER_CHUNCK bills starting at 20, in the same seven-day
     * window and for the selected query. The new rows reach the view through the bills listener.
     */
    @Override
    public void getMoreUserBols(int currentItemsSize) {
        view.showDataLoading(true);

        subscription.add(trackingManager.getMoreUserBols(currentItemsSize, BolsListFragment.NR_BOLS_PER_CHUNCK,
                FilterType.DATE_FILTER.value(),
                DateTime.now().toString(DATE_FORMAT),
                DateTime.now().plusDays(7)
                        .withHourOfDay(23)
                        .withMinuteOfHour(59)
                        .withSecondOfMinute(59)
                        .toString(DATE_FORMAT),
                getSelectedQueryForFilter().name())
                .take(1)
                .doOnError(e -> {
                    view.showDataLoading(false);
                    view.showErrorBols();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                            // true only ends the loading state. false from the manager also shows
                            // the bills error.
                            view.showDataLoading(false);
                            if (b) {
                                view.showDataLoading(false);
                            } else {
                                view.showErrorBols();
                            }
                        }, Throwable::printStackTrace));
    }

    /**
     * Offset paging for SI tasks, in chunks of NR_PENDING_TASKS_PER_CHUNCK. The rows arrive
     * through the SI listener.
     */
    @Override
    public void getMorePendingTaskSi(int currentItemsSize) {
        view.showDataLoading(true);

        subscription.add(trackingManager.getMorePendingTasksSI(currentItemsSize, BolsListFragment.NR_PENDING_TASKS_PER_CHUNCK)
                .take(1)
                .doOnError(e -> {
                    view.showDataLoading(false);
                    view.showErrorPendingSI();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                            view.showDataLoading(false);
                            if (b) {
                                view.showDataLoading(false);
                            } else {
                                view.showErrorPendingSI();
                            }
                        }, Throwable::printStackTrace));
    }

    /**
     * Offset paging for VGM tasks. It works like the SI version and its rows arrive through the
     * VGM listener.
     */
    @Override
    public void getMorePendingTaskVGM(int currentItemsSize) {
        view.showDataLoading(true);

        subscription.add(trackingManager.getMorePendingTasksVGM(currentItemsSize, BolsListFragment.NR_PENDING_TASKS_PER_CHUNCK)
                .take(1)
                .doOnError(e -> {
                    view.showDataLoading(false);
                    view.showErrorPendingVGM();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                            view.showDataLoading(false);
                            if (b) {
                                view.showDataLoading(false);
                            } else {
                                view.showErrorPendingVGM();
                            }
                        }, Throwable::printStackTrace));
    }

    /**
     * A bill whose plan exists and carries no error is followed directly. Otherwise the plan is
     * fetched again by bill id, and only a non-null, error-free plan is followed, placed into a
     * copy of the bill.
     */
    @Override
    public void followBol(BillOfLadingGT bol) {
        view.showFragmentLoading(true);
        if (bol.transportPlan() != null
                && bol.transportPlan().error() == null) {
            followUnfollowBol(bol);
            return;
        }
        subscription.add(trackingManager.refreshTransportPlan(bol.id()).take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshedTransportPlan -> {
                            // A null plan and a plan that carries an error both end in the follow
                            // error without a follow request.
                            if (refreshedTransportPlan == null) {
                                view.showFollowBolError();
                            } else {
                                if (refreshedTransportPlan.error() != null) {
                                    view.showFollowBolError();
                                } else {
                                    followUnfollowBol(bol.toBuilder().transportPlan(refreshedTransportPlan).build());
                                }
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            view.showFragmentLoading(false);
                            view.showFollowBolError();
                        }
                ));
    }

    /**
     * Toggles the follow state. A followed container becomes unfollowed and muted; an unfollowed
     * one becomes followed and unmuted, with the selected customer's name, or its code if the name
     * is empty, as customer. For example, isFollowed true, isMuted false gives a copy with
     * isFollowed false, isMuted true.
     */
    @Override
    public void followUnfollowContainer(Container container){
        view.showFragmentLoading(true);
        String customer = "";
        if (selectedCustomer != null) {
            if (!TextUtils.isEmpty(selectedCustomer.getCustomerName())) {
                customer = selectedCustomer.getCustomerName();
            } else customer = selectedCustomer.getCustomerCode();
        }

        Container container1 = container
                .toBuilder()
                .isFollowed(!container.isFollowed())
                .isMuted(container.isFollowed())
                .customer(customer)
                .build();

        if (container1.isFollowed()) {
            analyticsManager.trackFollowContainer();
        } else {
            analyticsManager.trackUnFollowContainer();
        }

        // A one-element array is used because lambdas can capture only effectively final locals.
        // Each call gets its own holder, so calls running at the same time do not share the id.
        final String[] itemShipmentId = new String[1];
        subscription.add(preferenceManager.getAnalyticId()
                .flatMap(deviceToken -> trackingManager.getShipmentId(container1.containerNum())
                        .flatMap(shipmentId -> {
                            if (shipmentId == null || shipmentId.shipmentNumber() == null) {
                                return Observable.just(null);
                            } else {
                                // Kept in a local holder so the later putContainer step can stamp
                                // the shipment id on the stored container of this call.
                                itemShipmentId[0] = shipmentId.shipmentNumber();
                                // The request always carries muted false, both for following and
                                // for unfollowing.
                                return Observable.just(SubscriptionRequest.builder()
                                        .shipmentId(shipmentId.shipmentNumber())
                                        .itemId(container1.containerNum())
                                        .itemType(NotificationItemType.CONTAINER.getType())
                                        .arrivalLatestEtaLocal(container1.etaFinalDelivery())
                                        .deviceToken(deviceToken)
                                        .store(context.getString(R.string.store))
                                        .muted(false)
                                        .build());
                            }
                        })
                )
                .flatMap(subscriptionRequest -> {
                    if (subscriptionRequest == null) {
                        return Observable.just(false);
                    } else {
                        // Following a container whose status is COMPLETE skips the server
                        // subscription and goes straight to the local write. Unfollowing always
                        // calls the server and stashes the item's notifications on success.
                        if (container1.isFollowed()) {
                            if (container1.itemStatus(ItemStatusEnum.COMPLETE))
                                return Observable.just(true);
                            return subscribeToItem(subscriptionRequest);
                        } else {
                            return unsubscribeToItem(subscriptionRequest);
                        }
                    }
                })
                .flatMap(followed -> {
                    // The local write adds the shipment id captured above. A false from the server
                    // step skips the write.
                    if (followed) {
                        return trackingManager.putContainer(container1.toBuilder()
                                .shipmentId(itemShipmentId[0])
                                .build());
                    } else {
                        return Observable.just(false);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followed -> {
                    view.showFragmentLoading(false);
                    // The message depends on the target state. Success shows showFollow or
                    // showUnfollow with the changed container; failure shows the follow error or
                    // the remove error.
                    if (followed) {
                        if (container1.isFollowed()) {
                            view.showFollow();
                        } else {
                            view.showUnfollow(container1);
                        }
                    } else {
                        if (container1.isFollowed()) {
                            view.showFollowBolError();
                        } else {
                            view.showRemoveBolsError();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    view.showFragmentLoading(false);
                    if (container1.isFollowed()) {
                        view.showFollowBolError();
                    } else {
                        view.showRemoveBolsError();
                    }
                }));
    }

    /**
     * Toggles the plan like followUnfollowContainer does, sets muted to the old follow flag and
     * stamps the customer, then hands the result to followUnfollowTransportPlan.
     */
    private void followUnfollowBol(BillOfLadingGT bol) {
        view.showFragmentLoading(true);

        String customer = "";
        if (selectedCustomer != null) {
            if (!TextUtils.isEmpty(selectedCustomer.getCustomerName())) {
                customer = selectedCustomer.getCustomerName();
            } else customer = selectedCustomer.getCustomerCode();
        }

        TransportPlan transportPlan = bol.transportPlan()
                .toBuilder()
                .isFollowed(!bol.transportPlan().isFollowed())
                .isMuted(bol.transportPlan().isFollowed())
                .customer(customer)
                .build();
        followUnfollowTransportPlan(transportPlan);
    }

    /**
     * Takes the plan already in its target state and does not flip anything itself. Otherwise it
     * matches followUnfollowContainer, using tpDoc as item id, the first container's final
     * delivery ETA, and putTransportPlan for the local write.
     */
    @Override
    public void followUnfollowTransportPlan(TransportPlan transportPlan){
        view.showFragmentLoading(true);

        if (transportPlan.isFollowed()) {
            analyticsManager.trackFollowBol();
        } else {
            analyticsManager.trackUnFollowBol();
        }

        final String[] itemShipmentId = new String[1];
        subscription.add(preferenceManager.getAnalyticId()
                .flatMap(deviceToken -> trackingManager.getShipmentId(transportPlan.tpDoc())
                        .flatMap(shipmentId -> {
                            if (shipmentId == null || shipmentId.shipmentNumber() == null) {
                                return Observable.just(null);
                            } else {
                                // Kept in a local holder so the later putTransportPlan step can
                                // attach the shipment id of this call.
                                itemShipmentId[0] = shipmentId.shipmentNumber();
                                return Observable.just(SubscriptionRequest.builder()
                                        .shipmentId(shipmentId.shipmentNumber())
                                        .itemId(transportPlan.tpDoc())
                                        .arrivalLatestEtaLocal(transportPlan.getContainer(0).etaFinalDelivery())
                                        .itemType(NotificationItemType.BOL.getType())
                                        .deviceToken(deviceToken)
                                        .store(context.getString(R.string.store))
                                        .muted(false)
                                        .build());
                            }
                        })
                )
                .doOnError(throwable -> Log.e("TraceTest", "error on follow: " + throwable.getMessage()))
                .flatMap(subscriptionRequest -> {
                    // Errors from the token or shipment id lookup are logged by the doOnError just
                    // above and then still reach the subscriber's error handler.
                    if (subscriptionRequest == null) {
                        return Observable.just(false);
                    } else {
                        if (transportPlan.isFollowed()) {
                            // Following a COMPLETE plan skips the server subscription, so saved
                            // notifications are not restored on that path.
                            if (transportPlan.itemStatus(ItemStatusEnum.COMPLETE)) {
                                return Observable.just(true);
                            } else
                                return subscribeToItem(subscriptionRequest);
                        } else {
                            return unsubscribeToItem(subscriptionRequest);
                        }
                    }
                })
                .flatMap(followed -> {
                    if (followed) {
                        return trackingManager.putTransportPlan(transportPlan.toBuilder()
                                .shipmentId(itemShipmentId[0])
                                .build());
                    } else {
                        return Observable.just(false);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followed -> {
                    view.showFragmentLoading(false);
                    if (followed) {
                        if (transportPlan.isFollowed()) {
                            view.showFollow();
                        } else {
                            view.showUnfollow(transportPlan);
                        }
                    } else {
                        if (transportPlan.isFollowed()) {
                            view.showFollowBolError();
                        } else {
                            view.showRemoveBolsError();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    view.showFragmentLoading(false);
                    if (transportPlan.isFollowed()) {
                        view.showFollowBolError();
                    } else {
                        view.showRemoveBolsError();
                    }
                }));
    }

    /**
     * Stores the position in the field and in preferences and records it in analytics. User mode
     * then requests a new first chunk of the selected kind; followed mode re-filters the list
     * already in memory, with no network call.
     */
    @Override
    public void filterBols(BolViewType bolViewType, int filterPosition) {
        switch (bolViewType) {
            case BOL_USER:
                filterUserBols = filterPosition;
                preferenceManager.setFilterUserBols(filterUserBols);
                analyticsManager.trackUserFilter(UserBolFilter.getFromIndex(filterUserBols));
                switch (UserBolFilter.getFromIndex(filterPosition)) {
                    case PENDING_SI:
                        getNewPendingSITasks();
                        break;
                    case PENDING_VGM:
                        getNewPendingVGMTasks();
                        break;
                    default:
                        getNewUserBols(getSelectedQueryForFilter());
                        break;
                }
                break;

            case BOL_FOLLOWED:
                filterFollowedItems = filterPosition;
                preferenceManager.setFilterItemFollowed(filterPosition);
                analyticsManager.trackFollowedFilter(FollowedBolsFilter.getFromIndex(filterFollowedItems));
                filterFollowedItemsLocal(itemFolloweds);
                break;
        }
    }

    /**
     * Requests the first chunk for the seven-day window and the given query, then reads the stored
     * bills once to check whether they are empty. The bills are displayed by addUserBolsListener;
     * this method handles the spinner, the empty state and errors, and marks the query type as
     * refreshed in the process-wide flags.
     */
    @Override
    public void getNewUserBols(DateFilterType dateFilterType) {
        view.showFragmentLoading(true);

        subscription.add(trackingManager.getUserBols(0, BolsListFragment.NR_BOLS_PER_CHUNCK,
                FilterType.DATE_FILTER.value(),
                DateTime.now().toString(DATE_FORMAT),
                DateTime.now().plusDays(7).withHourOfDay(23)
                        .withMinuteOfHour(59)
                        .withSecondOfMinute(59).
                        toString(DATE_FORMAT),
                dateFilterType.name())
                .flatMap(b -> trackingManager.getUserBols().take(1)
                        .map(list -> new Pair<>(list, b)))
                .doOnError(e -> {
                    Log.e("TraceTest", "error" + e.getMessage());
                    view.showFragmentLoading(false);
                    view.showErrorBols();
                    view.showEmpty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            view.showFragmentLoading(false);
                            switch (dateFilterType) {
                                case TPDOC_DEPARTURE:
                                    TrackAndTraceApp.departureRefreshed = true;
                                    break;
                                case TPDOC_ARRIVAL:
                                    TrackAndTraceApp.arrivalRefreshed = true;
                                    break;
                                case ETA_CHANGES:
                                    TrackAndTraceApp.etaChangesRefreshed = true;
                                    break;
                            }

                            // For example, an empty stored list with a true result shows only the
                            // empty state, while false shows the empty state and the bills error
                            // whatever the list holds.
                            if (result.first.size() == 0) view.showEmpty();

                            if (result.second) {

                            } else {
                                view.showEmpty();
                                view.showErrorBols();
                            }
                        },
                        e -> {
                            view.showEmpty();
                            view.showErrorBols();
                        }));
    }

    /**
     * First-chunk load for SI tasks. The list read afterwards is used only for the empty check;
     * the rows arrive through addPendingTaskSIListener.
     */
    @Override
    public void getNewPendingSITasks() {
        view.showFragmentLoading(true);
        subscription.add(trackingManager.getPendingTasksSI(0,
                BolsListFragment.NR_PENDING_TASKS_PER_CHUNCK)
                .flatMap(b -> {
                    return trackingManager.getPendingTaskSIList().take(1).map(list -> new Pair<>(list, b));
                })
                .doOnError(e -> {
                    view.showFragmentLoading(false);
                    view.showErrorPendingSI();
                    view.showEmpty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            TrackAndTraceApp.pendingSIRefreshed = true;
                            view.showFragmentLoading(false);
                            if (result.first.size() == 0) view.showEmpty();

                            if (result.second) {

                            } else {
                                view.showEmpty();
                                view.showErrorPendingSI();
                            }
                        },
                        e -> {
                            view.showFragmentLoading(false);
                            view.showEmpty();
                            view.showErrorPendingSI();
                        }));
    }

    /**
     * First-chunk load for VGM tasks, matching the SI version. The rows arrive through
     * addPendingTaskVGMListener.
     */
    @Override
    public void getNewPendingVGMTasks() {
        view.showFragmentLoading(true);
        subscription.add(trackingManager.getPendingTasksVGM(0,
                BolsListFragment.NR_PENDING_TASKS_PER_CHUNCK)
                .flatMap(b -> {
                    return trackingManager.getPendingTaskVGMList().take(1).map(list -> new Pair<>(list, b));
                })
                .doOnError(e -> {
                    view.showFragmentLoading(false);
                    view.showErrorPendingVGM();
                    view.showEmpty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            TrackAndTraceApp.pendingVGMRefreshed = true;
                            view.showFragmentLoading(false);
                            if (result.first.size() == 0) view.showEmpty();
                            if (result.second) {

                            } else {
                                view.showEmpty();
                                view.showErrorPendingVGM();
                            }
                        },
                        e -> {
                            view.showFragmentLoading(false);
                            view.showEmpty();
                            view.showErrorPendingVGM();
                        }));
    }

    /**
     * Maps the selected filter to the server query. Positions that are not date filters fall back
     * to TPDOC_ARRIVAL, so a refresh or paging call made while a task filter is selected still
     * sends a query name.
     */
    public DateFilterType getSelectedQueryForFilter() {
        switch (UserBolFilter.getFromIndex(filterUserBols)) {
            case ETA_CHANGES_IN_LAST_SEVEN_DAYS:
                return DateFilterType.ETA_CHANGES;
            case ARRIVING_IN_NEXT_SEVEN_DAYS:
                return DateFilterType.TPDOC_ARRIVAL;
            case DEPARTING_IN_NEXT_SEVEN_DAYS:
                return DateFilterType.TPDOC_DEPARTURE;
            default:
                return DateFilterType.TPDOC_ARRIVAL;
        }
    }

    /**
     * The filter is fixed when the call starts. Cancelled items pass only under CANCELED_BOLS_ONLY
     * and the default branch. For example, under CONTAINERS every bill and every cancelled
     * container is dropped. The rest is sorted ascending by first event time under NEXT_DEPARTING
     * and by last event time otherwise, then shown.
     */
    @Override
    public void filterFollowedItemsLocal(List<ItemFollowed> items) {
        FollowedBolsFilter followedBolsFilter = FollowedBolsFilter.getFromIndex(filterFollowedItems);

        subscription.add(Observable.from(items)
                .filter(item -> {
                    switch (followedBolsFilter) {
                        case BOLS:
                            return item.isBol() && !item.isCancelled();
                        case CONTAINERS:
                            return !item.isBol() && !item.isCancelled();
                        case ALL:
                            return !item.isCancelled();
                        case CANCELED_BOLS_ONLY:
                            return item.isCancelled();
                        case NEXT_ARRIVING:
                            return item.itemStatus(ItemStatusEnum.IN_PROGRESS) && !item.isCancelled();
                        case ARRIVED_BOLS_ONLY:
                            return item.itemStatus(ItemStatusEnum.COMPLETE) && !item.isCancelled();
                        case NEXT_DEPARTING:
                            return item.itemStatus(ItemStatusEnum.NOT_STARTED) && !item.isCancelled();
                        default:
                            return true;
                    }
                })
                .toList()
                .flatMap(filteredItems ->
                        Observable.from(filteredItems).toSortedList((item1, item2) ->
                        {
                            switch (followedBolsFilter) {
                                case NEXT_DEPARTING:
                                    return item1.firstLocationFirstEventDateTime()
                                            .compareTo(item2.firstLocationFirstEventDateTime());
                                default:
                                    return item1.lastLocationLastEventDateTime()
                                            .compareTo(item2.lastLocationLastEventDateTime());
                            }
                        }))
                .doOnError(throwable -> view.showFragmentLoading(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filteredItems -> {
                            view.showFragmentLoading(false);
                            // The second argument is always 0 here.
                            view.showFollowedItems(filteredItems, 0);
                        },
                        throwable -> view.showFragmentLoading(false)));
    }


    /**
     * Cancels every chain, the listeners included. The view gets no further updates until create
     * runs again.
     */
    @Override
    public void clearSubscriptions() {
        subscription.clear();
    }

    /**
     * Empties the stash, so the next successful follow restores nothing.
     */
    @Override
    public void deleteSavedNotificationForItem() {
        savedNotificationsForItem.clear();
    }

    /**
     * On server success with a non-empty stash, the stashed notifications are written back with
     * putNotifications, the stash is emptied and true is reported. Otherwise the server result
     * passes through unchanged.
     */
    private Observable<Boolean> subscribeToItem(SubscriptionRequest subscriptionRequest) {
        return trackingManager.subscribeToItem(subscriptionRequest)
                .flatMap(followed -> {
                    if (followed && savedNotificationsForItem.size() != 0) {
                        return notificationManager.putNotifications(savedNotificationsForItem)
                                .map(notifications1 -> {
                                    savedNotificationsForItem.clear();
                                    return true;
                                });
                    } else {
                        return Observable.just(followed);
                    }
                });
    }

    /**
     * Unfollow step on the server. Only when the server reports success are the item's local
     * notifications deleted and kept in savedNotificationsForItem, so a later
     * subscribeToItem can restore them. Each call replaces the stash, so only the last unfollowed
     * item's notifications are kept.
     */
    private Observable<Boolean> unsubscribeToItem(SubscriptionRequest subscriptionRequest) {
        return trackingManager.unsubscribeFromItem(subscriptionRequest.shipmentId(), subscriptionRequest.itemId(),
                subscriptionRequest.deviceToken())
                .flatMap(followed -> !followed ? Observable.just(false)
                        : notificationManager.deleteNotificationsForItem(subscriptionRequest.itemId())
                        .map(notifications -> {
                            savedNotificationsForItem.clear();
                            savedNotificationsForItem.addAll(notifications);
                            return followed;
                        }));
    }
}

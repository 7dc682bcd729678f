/*
 * Drives the notifications screen. It loads notifications for the chosen filter or search query
 * and keeps the latest result in one shared list. It runs delete, update and mark-as-read actions
 * against the notification store and reports back to the view. Filters and searches arrive through
 * two BehaviorRelays; each new value cancels the running query of its kind and starts another,
 * whose results replace the shared list. create must be called first because it sets up those
 * relay subscriptions. On later calls it only replays the cached list, filters and search state.
 */
package com.brarimex.trackandtrace.ui.notifications;

import android.util.Log;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.model.Notification;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NotificationsPresenter extends BasePresenter<NotificationsMvp.View> implements NotificationsMvp.Presenter {

    private final UserRepository userRepository;
    private final NotificationManager notificationManager;
    private final PreferenceManager preferenceManager;
    /**
     * Last filter name sent to the filter relay; cancelSearch sends it again to reload that
     * filter.
     */
    private String notificationsType = FilterNotificationsEnum.ALL_NOTIFICATIONS.filterName;
    /**
     * Latest result of either the filter or the search query, replayed to the view when create
     * runs again.
     */
    List<Notification> notifications = new ArrayList<>();
    /**
     * Filter labels with the saved filter moved to the front, in the order shown in the spinner.
     */
    private ArrayList<String> orderedFilters = new ArrayList<>();
    private BehaviorRelay<String> filterRelay = BehaviorRelay.create();
    private BehaviorRelay<String> searchRelay = BehaviorRelay.create();
    /**
     * Each holds at most one running query, so clearing it stops the previous filter or search
     * load before a new one starts.
     */
    private CompositeSubscription filterSubscription = new CompositeSubscription();
    private CompositeSubscription searchSubscription = new CompositeSubscription();
    /**
     * Set by the first create call, so setup runs only once per presenter.
     */
    private boolean isCreated = false;
    private boolean isSearch = false;
    /**
     * Last query sent to the search relay, used to skip repeats of the same query.
     */
    private String searchQuery = "";

    NotificationsPresenter(NotificationsMvp.View view,
                           UserRepository userRepository,
                           NotificationManager notificationManager,
                           PreferenceManager preferenceManager) {
        super(view);
        this.userRepository = userRepository;
        this.notificationManager = notificationManager;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void create(List<String> filters) {
        if (!isCreated) {
            isCreated = true;
            subscription.clear();
            // The static app flag is set only on success, so later presenters skip the refresh
            // once one has succeeded. init also runs after a failure, so stored notifications
            // still load.
            if (!TrackAndTraceApp.notificationsRefreshed) {
                view.showRefresh(true);
                subscription.add(notificationManager.refreshNotifications()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((refresh) -> {
                            TrackAndTraceApp.notificationsRefreshed = true;
                            view.showRefresh(false);
                            init(filters);
                        }, error -> {
                            view.showRefresh(false);
                            init(filters);
                        }));
            } else {
                init(filters);
            }
        } else {
            // Later calls, such as when the view is rebuilt, only replay the cached state.
            view.putNotifications(notifications);
            view.initSpinner(orderedFilters);
            if (isSearch) {
                view.initSearchView();
            }
        }
    }

    private void init(List<String> filters) {
        // Each filter type replaces the running type query, and every emission of that query
        // overwrites the shared list and updates the view.
        subscription.add(filterRelay.subscribe(type -> {
            notificationsType = type;
            filterSubscription.clear();
            filterSubscription.add(notificationManager.getNotificationsByType(type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((query) -> {
                        notifications.clear();
                        notifications.addAll(query);
                        view.putNotifications(notifications);
                    }));
        }));
        subscription.add(searchRelay.subscribe(query -> {
            searchSubscription.clear();
            // The query is trimmed first, so a query with spaces around it gives the same results
            // as the bare query.
            searchSubscription.add(notificationManager.searchNotification(query.trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((newQuery) -> {
                        notifications.clear();
                        notifications.addAll(newQuery);
                        view.putNotifications(newQuery);
                    }));
        }));
        // Only the first stored filter position is used. The saved filter is moved to the front of
        // the labels: with labels A, B, C and position 2 the spinner gets C, A, B. The enum name
        // for that position then goes to the filter relay, which starts the first load.
        subscription.add(preferenceManager.getFilterNotifications()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((filterPosition) -> {
                    orderedFilters.addAll(filters);
                    orderedFilters.remove(orderedFilters.get(filterPosition));
                    orderedFilters.add(0, filters.get(filterPosition));
                    view.initSpinner(orderedFilters);
                    filterRelay.call(FilterNotificationsEnum.getFromIndex(filterPosition).filterName);
                }));
    }

    @Override
    public void refreshList() {
        // This only hides the refresh indicator when done; nothing here touches the list itself.
        subscription.add(notificationManager.refreshNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((newQuery) -> view.showRefresh(false), error -> view.showRefresh(false)));
    }

    @Override
    public void updateNotification(Notification notification) {
        // Only the first emission is taken, after which the view closes its opened rows.
        subscription.add( notificationManager.updateNotification(notification).take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((newQuery) -> view.closeOpenedItems()));
    }

    @Override
    public void addNotifications(List<Notification> list) {
        subscription.add(userRepository.putNotifications(list)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((putNotification) -> view.closeOpenedItems()));
    }

    @Override
    public void deleteNotification(Notification notification) {
        subscription.add(notificationManager.deleteNotification(notification)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((newQuery) -> {
                    view.closeOpenedItems();
                    view.showNotificationRemovedMessage(notification);
                }));
    }

    @Override
    public void deleteNotifications() {
        // All notifications are read first and handed to the view before the delete, so the view
        // still holds them once they are removed. The removed message shows when the delete emits.
        subscription.add(notificationManager.getAllNotifications()
                .take(1)
                .flatMap(notifications -> {
                    view.setAllNotifications(notifications);
                    return notificationManager.deleteAllNotification().take(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((newQuery) -> view.showNotificationsRemovedMessage()));
    }

    @Override
    public void markAsReadAll() {
        // Each notification is copied with isRead set and stored one by one. The log line runs for
        // each emission of those stores, not once for the batch.
        subscription.add(userRepository.getNotifications()
                .take(1)
                .flatMap(notifications -> Observable.from(notifications).map(notification -> notification.toBuilder().isRead(true).build()))
                .flatMap(userRepository::putNotification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((newQuery) -> Log.d("AppMessage", "all notifications are read")));
    }

    @Override
    public void search(String query) {
        // Ignored outside search mode, or when the query matches the last one sent. For example,
        // sending abc twice runs only one search.
        if (!searchQuery.equals(query) && isSearch) {
            searchQuery = query;
            searchRelay.call(query);
        }
    }

    @Override
    public void cancelSearch() {
        // The search query is dropped and the saved filter type is sent again, so the filter query
        // reloads the list.
        searchSubscription.clear();
        isSearch = false;
        filterRelay.call(notificationsType);
    }

    @Override
    public void startSearch() {
        // The filter query is stopped so its results cannot overwrite search results while
        // searching.
        filterSubscription.clear();
        isSearch = true;
    }

    @Override
    public void getNotificationsByType(String type, int position) {
        // The spinner position is saved first, so the next create puts this filter at the front.
        preferenceManager.setFilterNotifications(position);
        filterRelay.call(type);
    }

    @Override
    public void onDestroy() {
        // The two query holders are cleared here as well, since they are separate from the base
        // subscription.
        super.onDestroy();
        filterSubscription.clear();
        searchSubscription.clear();
    }
}

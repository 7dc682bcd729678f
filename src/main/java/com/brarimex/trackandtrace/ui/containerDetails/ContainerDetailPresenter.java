/*
 * Drives the container-detail screen: it loads a container, shows its transport plan along with
 * its follow, mute and status state, and handles the follow, refollow, mute and share taps. Server
 * work runs on the io scheduler and results come back on the main thread; every subscription is
 * added to the inherited subscription. The container field holds the state last shown and every
 * click handler reads it, so create or setContainer must run first. Follow and mute share one
 * path: subscriptionRequest builds the request, a server or local step follows, and store saves
 * the updated container only when that step reports true.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.ItemStatusEnum;
import com.brarimex.trackandtrace.data.model.SubscriptionRequest;
import com.brarimex.trackandtrace.data.notifications.NotificationItemType;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.FileUtils;
import com.brarimex.trackandtrace.util.StringUtils;

import io.branch.referral.util.LinkProperties;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContainerDetailPresenter extends BasePresenter<ContainerDetailMvp.View> implements ContainerDetailMvp.Presenter {

    private final Context context;
    private final TrackingManager trackingManager;
    private final AnalyticsManager analyticsManager;
    private final LoginManager loginManager;
    private final PreferenceManager preferenceManager;
    private final NotificationManager notificationManager;
    /**
     * Latest connectivity value; actions that need the server show the no-connection error
     * without it.
     */
    private boolean connected = true;
    /**
     * The container currently shown. It is null until create or setContainer runs, and each
     * successful follow or mute replaces it.
     */
    private Container container;

    ContainerDetailPresenter(Context context, ContainerDetailMvp.View view, TrackingManager trackingManager,
                             AnalyticsManager analyticsManager, LoginManager loginManager,
                             PreferenceManager preferenceManager, Observable<Boolean> connectivityStatus,
                             NotificationManager notificationManager) {
        super(view);
        this.context = context;
        this.trackingManager = trackingManager;
        this.analyticsManager = analyticsManager;
        this.loginManager = loginManager;
        this.preferenceManager = preferenceManager;
        this.notificationManager = notificationManager;
        analyticsManager.tagScreen(AnalyticsManager.Screen.CONTAINER_DETAILS);
        // Updates connected on each emission. An error in the stream is only printed, and the last
        // value (initially true) stays in place.
        subscription.add(connectivityStatus.subscribe(status -> connected = status, Throwable::printStackTrace));
    }

    /**
     * The stored container is used unless a refresh is asked for or none is stored; then it is
     * fetched from the server (which also stores it).
     */
    @Override
    public void create(String containerIdOrNumber, boolean needsRefresh) {
        view.showLoading(true);
        // take(1) keeps only the first stored value. When nothing is stored or needsRefresh is
        // true, a refresh is made only while connected; offline, the stored value, possibly null,
        // is passed on. For example, needsRefresh true with connected false shows the stored
        // container unchanged.
        subscription.add(trackingManager.getContainer(containerIdOrNumber).take(1)
                .flatMap(stored -> (stored == null || needsRefresh) && connected
                        ? trackingManager.refreshContainer(containerIdOrNumber).take(1)
                        : Observable.just(stored))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    view.showLoading(false);
                    // A null result, such as nothing stored while offline, shows the
                    // transport-plan error with no message.
                    if (loaded == null) {
                        view.showTransportPlanError(null);
                    } else {
                        setContainer(loaded);
                    }
                }, throwable -> {
                    view.showLoading(false);
                    view.showTransportPlanError(null);
                }));
    }

    @Override
    public void setContainer(Container container) {
        this.container = container;
        analyticsManager.trackViewContainer();
        view.setContainer(container);
        view.showTransportPlan(container);
        // The customer code is shown only when it is non-empty; otherwise showCustomerCode is not
        // called.
        if (!TextUtils.isEmpty(container.customer())) {
            view.showCustomerCode(container.customer());
        }
        showState(container);
    }

    private void showState(Container container) {
        view.setFollowed(container.isFollowed());
        view.setMuted(container.isMuted(), container.isFollowed());
        // Reallocated containers skip setStatus, so their completed and cancelled flags are not
        // shown.
        if (container.isReallocated()) {
            view.setReallocated();
        } else {
            view.setStatus(container.itemStatus(ItemStatusEnum.COMPLETE), container.isCancelled());
        }
    }

    /**
     * A reallocated container first asks whether to follow it under its new shipment.
     */
    @Override
    public void clickedFollow() {
        if (container.isReallocated()) {
            view.showReallocatedpopup();
            return;
        }
        boolean follow = !container.isFollowed();
        if (follow) {
            analyticsManager.trackFollowContainer();
        } else {
            analyticsManager.trackUnFollowContainer();
        }
        // Following unmutes and unfollowing mutes. For example, a container with isFollowed true
        // gives follow false and is built with isFollowed false and isMuted true.
        follow(container.toBuilder().isFollowed(follow).isMuted(!follow).build());
    }

    /**
     * Follows the reallocated container again under the shipment the server now gives for it.
     */
    @Override
    public void clickedRefollow() {
        analyticsManager.trackFollowContainer();
        // Also clears the reallocated flag, so showState afterwards shows the follow state and
        // status instead of the reallocation.
        follow(container.toBuilder().isFollowed(true).isMuted(false).isReallocated(false).build());
    }

    /**
     * Following subscribes the device to the container's notifications and stores it followed and
     * unmuted; unfollowing unsubscribes, deletes its notifications and stores it muted. A completed
     * container is followed locally only.
     */
    private void follow(Container updated) {
        // This check runs before the loading indicator, so a tap while offline only shows the
        // error.
        if (!connected) {
            view.showNoConnectionError();
            return;
        }
        boolean follow = updated.isFollowed();
        view.showLoading(true);
        subscription.add(subscriptionRequest(updated)
                .flatMap(request -> {
                    // When the server knows no shipment, the chain emits null, and the subscriber
                    // turns that into the follow error.
                    if (request == null) {
                        return Observable.just((Container) null);
                    }
                    Observable<Boolean> sent;
                    if (!follow) {
                        // The item's notifications are deleted only after the unsubscribe reports
                        // true. A false result skips the deletion and yields false, so nothing is
                        // stored.
                        sent = trackingManager.unsubscribeFromItem(request.shipmentId(), request.itemId(), request.deviceToken())
                                .flatMap(ok -> ok
                                        ? notificationManager.deleteNotificationsForItem(request.itemId()).map(deleted -> true)
                                        : Observable.just(false));
                    } else if (updated.itemStatus(ItemStatusEnum.COMPLETE)) {
                        // No server call is made here. Reporting true lets store save the followed
                        // state.
                        sent = Observable.just(true);
                    } else {
                        sent = trackingManager.subscribeToItem(request);
                    }
                    // The stored copy takes the shipment number found for the request, which can
                    // differ from the one the container held before.
                    return store(sent, updated.toBuilder().shipmentId(request.shipmentId()).build());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stored -> {
                    // Null means either that no shipment was found or that the server step
                    // reported false. Both cases show the follow error.
                    if (stored == null) {
                        view.showFollowError(follow);
                        return;
                    }
                    view.showLoading(false);
                    // The field is replaced only on success, so after a failed follow the next tap
                    // starts from the previous state.
                    container = stored;
                    view.setContainer(stored);
                    showState(stored);
                    view.followSuccess(follow);
                }, throwable -> view.showFollowError(follow)));
    }

    @Override
    public void clickedMute() {
        // Unlike follow, the offline check here runs before analytics, so no mute event is tracked
        // while offline.
        if (!connected) {
            view.showNoConnectionError();
            return;
        }
        boolean mute = !container.isMuted();
        if (mute) {
            analyticsManager.trackMuteContainer();
        } else {
            analyticsManager.trackUnMuteContainer();
        }
        view.showLoading(true);
        Container updated = container.toBuilder().isMuted(mute).build();
        // Mute and unmute both go through subscribeToItem; the request carries the new muted flag
        // taken from updated.
        subscription.add(subscriptionRequest(updated)
                .flatMap(request -> request == null
                        ? Observable.just((Container) null)
                        : store(trackingManager.subscribeToItem(request), updated))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stored -> {
                    if (stored == null) {
                        view.showMuteError(mute);
                        return;
                    }
                    view.showLoading(false);
                    container = stored;
                    view.setContainer(stored);
                    // Only the mute display is refreshed; the follow and status views keep what
                    // showState last set.
                    view.setMuted(mute, stored.isFollowed());
                    view.muteSuccess(mute);
                }, throwable -> view.showMuteError(mute)));
    }

    /**
     * Builds the request for the container's follow and mute state, or emits null when the server
     * knows no shipment for it.
     */
    private Observable<SubscriptionRequest> subscriptionRequest(Container updated) {
        // take(1) on both the analytic id and the shipment lookup makes the chain emit at most
        // once. The analytic id becomes the request's device token. The chain emits null when the
        // lookup gives null or a result without a shipment number.
        return preferenceManager.getAnalyticId().take(1)
                .flatMap(deviceToken -> trackingManager.getShipmentId(updated.containerNum()).take(1)
                        .map(shipmentId -> shipmentId == null || shipmentId.shipmentNumber() == null
                                ? null
                                : SubscriptionRequest.builder()
                                .shipmentId(shipmentId.shipmentNumber())
                                .itemId(updated.containerNum())
                                .itemType(NotificationItemType.CONTAINER.getType())
                                .arrivalLatestEtaLocal(updated.etaFinalDelivery())
                                .deviceToken(deviceToken)
                                .store(context.getString(R.string.store))
                                .muted(updated.isMuted())
                                .build()));
    }

    /**
     * Stores the container once the server step succeeded and emits it, or emits null.
     */
    private Observable<Container> store(Observable<Boolean> sent, Container updated) {
        // For example, when sent emits true, putContainer runs and its result is swapped for
        // updated; when it emits false, putContainer is skipped and null is emitted.
        return sent.flatMap(ok -> ok
                ? trackingManager.putContainer(updated).map(put -> updated)
                : Observable.just((Container) null));
    }

    @Override
    public void clickedShare() {
        // The image is made on the calling thread before any background work starts. A null image
        // ends the share at once.
        Bitmap image = view.generateBitmap(container);
        if (image == null) {
            view.showShareError();
            return;
        }
        // The container id is passed to saveBitmapForSharing, sent as the link's shipmentID
        // control parameter, and given to share as its first argument.
        String id = container.id();
        LinkProperties linkProperties = new LinkProperties()
                .addControlParameter("linkType", "shipment")
                .addControlParameter("shipmentID", id);
        // The link is fetched only after the file is saved. The Pair carries both to the view in
        // one emission.
        subscription.add(FileUtils.saveBitmapForSharing(context, image, id)
                .flatMap(file -> StringUtils.getUrl(context, linkProperties).map(url -> Pair.create(file, url)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUrl -> view.share(id, fileUrl.first, fileUrl.second), throwable -> {
                    throwable.printStackTrace();
                    view.showShareError();
                }));
        // Tracked as soon as sharing starts, before the save and link finish and whether or not
        // they succeed.
        analyticsManager.trackShareContainer();
    }
}

/*
 * Drives the BoL detail screen: create reads the stored transport plan, fetches it from the server
 * when it is missing or a refresh is asked for and the device is online, and setTransportPlan then
 * pushes it to the view. Follow and mute taps copy the held plan with one flag flipped, build a
 * subscription request from the device token and the server's shipment number, send it and store
 * the copy, and only then replace the held plan. Share renders the plan to a bitmap, saves it and
 * pairs it with a link for the view. Async work runs on the io scheduler, delivers on the main
 * thread and is added to the shared subscription.
 */
package com.brarimex.trackandtrace.ui.bolDetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.ItemStatusEnum;
import com.brarimex.trackandtrace.data.model.SubscriptionRequest;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.data.notifications.NotificationItemType;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.FileUtils;
import com.brarimex.trackandtrace.util.StringUtils;

import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BolDetailPresenter extends BasePresenter<BolDetailMvp.View> implements BolDetailMvp.Presenter {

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
   * Plan on screen, set by setTransportPlan and replaced after a stored follow or mute; the click
   * handlers read it, so they must only run after a plan has been set.
   */
  private TransportPlan transportPlan;

  BolDetailPresenter(Context context, BolDetailMvp.View view, TrackingManager trackingManager,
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
    // Each emission overwrites connected; an error is printed and leaves the last value, which
    // starts as true.
    subscription.add(connectivityStatus.subscribe(status -> connected = status, Throwable::printStackTrace));
  }

  /**
   * The stored plan is used unless a refresh is asked for or none is stored; then it is fetched
   * from the server (which also stores it).
   */
  @Override
  public void create(String bolId, boolean needsRefresh) {
    view.showLoading(true);
    // take(1) uses only the first stored value. Example: a stored plan with needsRefresh false is
    // emitted as is; with no stored plan while offline, null is emitted and the branch below calls
    // showTransportPlanError(null).
    subscription.add(trackingManager.getTransportPlan(bolId).take(1)
        .flatMap(stored -> (stored == null || needsRefresh) && connected
            ? trackingManager.refreshTransportPlan(bolId).take(1)
            : Observable.just(stored))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(plan -> {
          view.showLoading(false);
          if (plan == null || plan.error() != null) {
            view.showTransportPlanError(plan == null ? null : plan.error());
          } else {
            setTransportPlan(plan);
          }
        }, throwable -> {
          view.showLoading(false);
          view.showTransportPlanError(null);
        }));
  }

  @Override
  public void setTransportPlan(TransportPlan transportPlan) {
    this.transportPlan = transportPlan;
    view.setTransportPlan(transportPlan);
    // Tabs first: showContainers writes the count into the second tab.
    view.setupTabs();
    view.showTransportPlan(transportPlan);
    // The view gets its own list copy of the containers.
    view.showContainers(new ArrayList<>(transportPlan.containers()));
    if (!TextUtils.isEmpty(transportPlan.customer())) {
      view.showCustomerCode(transportPlan.customer());
    }
    // animate is false on first display; a stored follow later redraws the same states with
    // animate true.
    showState(transportPlan, false);
  }

  private void showState(TransportPlan plan, boolean animate) {
    view.setFollowed(plan.isFollowed());
    view.setMuted(plan.isMuted(), animate);
    view.setCompleted(plan.itemStatus(ItemStatusEnum.COMPLETE));
    view.setCancelled(plan.isCancelled());
  }

  /**
   * Following subscribes the device to the plan's notifications and stores the plan as followed
   * and unmuted; unfollowing unsubscribes, deletes the plan's notifications and stores it muted.
   * A completed plan is followed locally only.
   */
  @Override
  public void clickedFollow() {
    if (!connected) {
      view.showNoConnectionError();
      return;
    }
    // The target state is the opposite of the held plan's; this flag is also what the error
    // callbacks report.
    boolean follow = !transportPlan.isFollowed();
    if (follow) {
      analyticsManager.trackFollowBol();
    } else {
      analyticsManager.trackUnFollowBol();
    }
    view.showLoading(true);
    TransportPlan plan = transportPlan.toBuilder().isFollowed(follow).isMuted(!follow).build();
    subscription.add(subscriptionRequest(plan)
        .flatMap(request -> {
          // No shipment number is known, so null flows through and ends as a follow error.
          if (request == null) {
            return Observable.just((TransportPlan) null);
          }
          Observable<Boolean> sent;
          if (!follow) {
            // The item's notifications are deleted only after the server confirms the unsubscribe;
            // a false answer skips the deletion and stores nothing.
            sent = trackingManager.unsubscribeFromItem(request.shipmentId(), request.itemId(), request.deviceToken())
                .flatMap(ok -> ok
                    ? notificationManager.deleteNotificationsForItem(request.itemId()).map(deleted -> true)
                    : Observable.just(false));
          } else if (plan.itemStatus(ItemStatusEnum.COMPLETE)) {
            sent = Observable.just(true);
          } else {
            sent = trackingManager.subscribeToItem(request);
          }
          // The stored copy carries the shipment number taken from the request.
          return store(sent, plan.toBuilder().shipmentId(request.shipmentId()).build());
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(stored -> {
          if (stored == null) {
            view.showFollowError(!follow);
            return;
          }
          view.showLoading(false);
          // The held plan changes only after storage succeeded, so a failed attempt leaves the old
          // follow state in place.
          transportPlan = stored;
          view.setTransportPlan(stored);
          showState(stored, true);
          view.followSuccess(follow);
        }, throwable -> view.showFollowError(!follow)));
  }

  @Override
  public void clickedMute() {
    if (!connected) {
      view.showNoConnectionError();
      return;
    }
    boolean mute = !transportPlan.isMuted();
    if (mute) {
      analyticsManager.trackMuteBol();
    } else {
      analyticsManager.trackUnMuteBol();
    }
    view.showLoading(true);
    // Only the mute flag changes, and the request built from this copy carries it: an unmuted plan
    // sends muted=true.
    TransportPlan plan = transportPlan.toBuilder().isMuted(mute).build();
    // Muting and unmuting both go through subscribeToItem, unlike unfollowing.
    subscription.add(subscriptionRequest(plan)
        .flatMap(request -> request == null
            ? Observable.just((TransportPlan) null)
            : store(trackingManager.subscribeToItem(request), plan))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(stored -> {
          if (stored == null) {
            view.showMuteError(mute);
            return;
          }
          view.showLoading(false);
          transportPlan = stored;
          view.setTransportPlan(stored);
          // Only the mute state is redrawn, animated; follow, completed and cancelled stay as they
          // were.
          view.setMuted(mute, true);
          view.muteSuccess(mute);
        }, throwable -> view.showMuteError(mute)));
  }

  /**
   * Builds the request for the plan's current follow and mute state, or emits null when the
   * server knows no shipment for it.
   */
  private Observable<SubscriptionRequest> subscriptionRequest(TransportPlan plan) {
    // The first device token and the first shipment-id answer are used; the lookup key is the
    // plan's tpDoc, which is also sent as the item id, and the ETA comes from the container at
    // index 0.
    return preferenceManager.getAnalyticId().take(1)
        .flatMap(deviceToken -> trackingManager.getShipmentId(plan.tpDoc()).take(1)
            .map(shipmentId -> shipmentId == null || shipmentId.shipmentNumber() == null
                ? null
                : SubscriptionRequest.builder()
                    .shipmentId(shipmentId.shipmentNumber())
                    .itemId(plan.tpDoc())
                    .arrivalLatestEtaLocal(plan.getContainer(0).etaFinalDelivery())
                    .itemType(NotificationItemType.BOL.getType())
                    .deviceToken(deviceToken)
                    .store(context.getString(R.string.store))
                    .muted(plan.isMuted())
                    .build()));
  }

  /**
   * Stores the plan once the server step succeeded and emits it, or emits null.
   */
  private Observable<TransportPlan> store(Observable<Boolean> sent, TransportPlan plan) {
    // On true, putTransportPlan runs and its own result is replaced by the plan; on false, null is
    // emitted.
    return sent.flatMap(ok -> ok
        ? trackingManager.putTransportPlan(plan).map(put -> plan)
        : Observable.just((TransportPlan) null));
  }

  @Override
  public void clickedShare() {
    // The bitmap is rendered on the calling thread before any async work starts.
    Bitmap image = view.generateBitmap(transportPlan);
    if (image == null) {
      view.showShareError();
      return;
    }
    String id = transportPlan.id();
    // The link carries linkType shipment and the plan id under shipmentID.
    LinkProperties linkProperties = new LinkProperties()
        .addControlParameter("linkType", "shipment")
        .addControlParameter("shipmentID", id);
    subscription.add(FileUtils.saveBitmapForSharing(context, image, id)
        .flatMap(file -> StringUtils.getUrl(context, linkProperties).map(url -> Pair.create(file, url)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(fileUrl -> view.share(id, fileUrl.first, fileUrl.second), throwable -> {
          throwable.printStackTrace();
          view.showShareError();
        }));
    // Recorded as soon as the work is started, whether or not the share later succeeds.
    analyticsManager.trackShareBol();
  }

  @Override
  public void clickedContainersList() {
    // Only records the analytics event.
    analyticsManager.trackClickContainersList();
  }
}

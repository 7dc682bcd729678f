/*
 * Refreshes the notifications for the bills of lading and containers the user tracks, and serves
 * the stored notifications to callers. refreshNotifications takes one snapshot of each tracked
 * list and drops complete or cancelled items. It flattens the rest into parallel item-id and
 * shipment-id lists and sends them, with the stored last-updated time and the analytic id as
 * device token, to the notification service. New items go to the user repository and the stored
 * time moves forward. The other methods read, filter, sort newest first or delete notifications
 * held by the user repository.
 */
package com.brarimex.trackandtrace.data;

import android.util.Pair;

import com.brarimex.trackandtrace.data.api.NotificationService;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.ItemStatusEnum;
import com.brarimex.trackandtrace.data.model.Notification;
import com.brarimex.trackandtrace.data.model.RefreshNotificationsRequest;
import com.brarimex.trackandtrace.data.model.RefreshNotificationsResponse;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.data.notifications.NotificationItemType;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.TrackingRepository;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.notifications.FilterNotificationsEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public class NotificationManagerImpl implements NotificationManager {

    private final NotificationService notificationService;
    private final PreferenceManager preferenceManager;
    private final TrackingRepository trackingRepository;
    private final DateTimeFormatter dateTimeFormatter;
    private final UserRepository userRepository;

    public NotificationManagerImpl(NotificationService notificationService,
                                   PreferenceManager preferenceManager,
                                   TrackingRepository trackingRepository,
                                   DateTimeFormatter dateTimeFormatter,
                                   UserRepository userRepository) {
        this.notificationService = notificationService;
        this.preferenceManager = preferenceManager;
        this.trackingRepository = trackingRepository;
        this.dateTimeFormatter = dateTimeFormatter;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<Boolean> refreshNotifications() {
        // zip pairs the n-th emission of each source, and both sources take only one list, so at
        // most one pair flows on. If either repository completes without emitting, zip emits
        // nothing and the chain completes with no Boolean at all, rather than false.
        return Observable.zip(
                getTrackedBols(),
                getTrackedContainers(),
                Pair::create)
                .flatMap(pair ->
                        mapBolsAndContainers(pair)
                )
                .flatMap(pair -> preferenceManager.getNotificationsUpdatedRelay().take(1)
                        .flatMap(time -> {
                            // With no active items no request is sent. A response that carries
                            // only the stored time is built locally and handled by the same step
                            // below.
                            if (pair.first.size() == 0) {
                                return Observable.just(
                                        RefreshNotificationsResponse.builder()
                                                .lastUpdated(time)
                                                .build());
                            } else {
                                return preferenceManager.getAnalyticId().take(1)
                                        .flatMap(id -> {
                                            // itemId and shipmentId are parallel lists built by
                                            // mapBolsAndContainers, so index i in both refers to
                                            // the same item. itemType holds the two type strings
                                            // once each, not one entry per item.
                                            RefreshNotificationsRequest request = RefreshNotificationsRequest.builder()
                                                    .itemId(pair.first)
                                                    .itemType(new ArrayList<String>(
                                                            Arrays.asList(
                                                                    NotificationItemType.BOL.getType(),
                                                                    NotificationItemType.CONTAINER.getType())))
                                                    .shipmentId(pair.second)
                                                    .lastUpdated(dateTimeFormatter.print(time))
                                                    .deviceToken(id)
                                                    .build();
                                            return notificationService.refreshNotifications(request);
                                        });
                            }
                        })
                )
                .flatMap(response -> {
                    if(response!=null){
                        if (response.items().size() != 0) {
                            // The server's time is stored only when items arrived, so an empty
                            // response leaves the stored time unchanged. It is stored before
                            // putNotifications runs, so a failing write still leaves the new time
                            // in place while the last step yields false.
                            preferenceManager.setNotificationsUpdatedRelay(response.lastUpdated());
                            return userRepository
                                    .putNotifications(response.items())
                                    .map(result -> true);
                        } else {
                            return Observable.just(true);
                        }
                    }else{
                        // A null response maps to false without touching the stored time or the
                        // repository.
                        return Observable.just(false);
                    }

                })
                .onErrorReturn(e -> false);
    }

    /**
     * take(1) lets this source complete after its first list, which zip needs in order to finish.
     * toList emits an empty list when every plan is filtered out, so the zip still gets a value.
     */
    private Observable<List<TransportPlan>> getTrackedBols() {
        return trackingRepository
                .getTrackedBols()
                .take(1)
                .flatMap(transportPlans -> Observable.from(transportPlans)
                        .filter(transportPlan -> !transportPlan.itemStatus(ItemStatusEnum.COMPLETE))
                        .filter(transportPlan -> !transportPlan.isCancelled())
                        // COMPLETE or CANCELLED bols removed from request
                        .toList()
                );
    }

    /**
     * Mirrors getTrackedBols for containers. The empty-list result here also still lets zip emit a
     * pair.
     */
    private Observable<List<Container>> getTrackedContainers() {
        return trackingRepository
                .getTrackedContainers()
                .take(1)
                .flatMap(containers -> Observable.from(containers)
                        .filter(container -> !container.itemStatus(ItemStatusEnum.COMPLETE))
                        .filter(container -> !container.isCancelled())
                        // COMPLETE or CANCELLED containers removed from request
                        .toList()
                );
    }

    /**
     * BOL numbers come first, then container numbers, each with its shipment id at the same index.
     * Example: one plan with tpDoc A and shipment S1, plus one container C1 with shipment S2,
     * gives itemIds [A, C1] and shipmentIds [S1, S2]. Repeated shipment ids are kept.
     */
    private Observable<Pair<List<String>, List<String>>> mapBolsAndContainers(Pair<List<TransportPlan>, List<Container>> pair) {
        List<String> itemIds = new ArrayList<>();
        List<String> shipmentIds = new ArrayList<>();
        for (TransportPlan bol : pair.first) {
            itemIds.add(bol.tpDoc());
            shipmentIds.add(bol.shipmentId());
        }
        for (Container container : pair.second) {
            itemIds.add(container.containerNum());
            shipmentIds.add(container.shipmentId());
        }
        return Observable.just(Pair.create(itemIds, shipmentIds));
    }

    @Override
    public Observable<Void> updateNotification(Notification notification) {
        return userRepository.putNotification(notification);
    }

    @Override
    public Observable<Void> putNotifications(List<Notification> notifications) {
        return userRepository.putNotifications(notifications);
    }

    @Override
    public Observable<List<Notification>> searchNotification(String searchString) {
        // Keeps notifications whose itemId starts with the query, ignoring case. An empty query
        // matches every notification. Multiplying compareTo by -1 sorts by date newest first.
        return userRepository
                .getNotifications()
                .flatMap(notifications -> Observable.from(notifications)
                        .filter(notification ->
                                notification
                                        .itemId()
                                        .toLowerCase()
                                        .startsWith(searchString.toLowerCase()))
                        .toSortedList((notification, notification2) ->
                                notification
                                        .date()
                                        .compareTo(notification2.date())
                                        * -1)
                );

    }

    @Override
    public Observable<List<Notification>> getNotificationsByType(String type) {
        // A notification passes when its type starts with the filter, ignoring case, or when the
        // filter equals the ALL_NOTIFICATIONS name, which lets every notification through. The
        // result is sorted newest first, as in searchNotification.
        return userRepository
                .getNotifications()
                .flatMap(notifications -> Observable.from(notifications)
                        .filter(notification ->
                                notification.getType().toLowerCase().startsWith(type.toLowerCase()) ||
                                        type.toLowerCase().equals(FilterNotificationsEnum.ALL_NOTIFICATIONS.filterName.toLowerCase())
                                )
                        .toSortedList((notification, notification2) ->
                                notification
                                        .date()
                                        .compareTo(notification2.date())
                                        * -1)
                );

    }

    @Override
    public Observable<List<Notification>> getAllNotifications() {
        // Same newest-first date ordering as the filtered queries, with no filter.
        return userRepository
                .getNotifications()
                .flatMap(notifications -> Observable.from(notifications)
                        .toSortedList((notification, notification2) ->
                                notification
                                        .date()
                                        .compareTo(notification2.date())
                                        * -1)
                );

    }

    @Override
    public Observable<Void> deleteNotification(Notification notification) {
        return userRepository.deleteNotification(notification);
    }

    @Override
    public Observable<Void> deleteAllNotification() {
        return userRepository.deleteNotifications();
    }

    /**
     * delete all the notifications for an item and emit the notifications
     * that were removed.
     */
    @Override
    public Observable<List<Notification>> deleteNotificationsForItem(String itemId) {
        // The list is read once before the delete, so it holds what existed at that moment. It is
        // emitted once for each value the delete emits; a delete that only completes yields no
        // list to the caller.
        return userRepository
                .getNotifications(itemId)
                .take(1)
                .flatMap(notifications ->
                        userRepository
                                .deleteNotifications(itemId)
                                .flatMap(value -> Observable.just(notifications))
                );
    }

}

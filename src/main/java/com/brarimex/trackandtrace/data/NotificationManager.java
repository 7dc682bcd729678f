/*
 * Declares the notification store operations as RxJava Observables: refreshing, listing all or by
 * type, searching by tracking number, adding, updating, and deleting one notification, all of
 * them, or those of one tracked item.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.model.Notification;

import java.util.List;

import rx.Observable;

public interface NotificationManager {

    Observable<Boolean> refreshNotifications();

    Observable<List<Notification>> deleteNotificationsForItem(String trackingNo);

    Observable<List<Notification>> getAllNotifications();

    Observable<Void> putNotifications(List<Notification> notifications);

    Observable<Void> deleteNotification(Notification notification);

    Observable<Void> deleteAllNotification();

    Observable<List<Notification>> getNotificationsByType(String type);

    Observable<List<Notification>> searchNotification(String trackNo);

    Observable<Void> updateNotification(Notification notification);
}

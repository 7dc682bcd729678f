/*
 * Posts four kinds of shipment status notification: ETA change, container discharge, departure and
 * pre-arrival. Each public handler follows the same steps. It builds a one-shot PendingIntent for
 * MainActivity from the shipment and container references and a type string; the container handler
 * skips this step. It then ensures the handler's channel exists on Android 8.0 and later, posts
 * the notification with the shipment reference as tag, records the shipment in the injected Badge,
 * and asks the app's NotificationManager for a background refresh. Both collaborators are supplied
 * once at construction and shared by every call.
 */
package com.brarimex.trackandtrace.data.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.ui.main.MainActivity;

import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationHandler {

    /**
     * Notification ids, always posted together with the shipment reference as tag. Android
     * identifies a notification by tag and id together. So a second ETA change for shipment "S1"
     * (tag "S1", id 100) replaces the first, while a departure for "S1" (id 300) appears beside
     * it.
     */
    private static final int ETA_CHANGE_NOTIFICATION_ID = 100;
    private static final int CONTAINER_NOTIFICATION_ID = 200;
    private static final int ITEM_DEPARTURE_ID = 300;
    private static final int ITEM_PRE_ARRIVAL_ID = 400;

    /**
     * These strings are the channel ids on API 26+ and the builder's channel argument. A channel's
     * importance and vibration are fixed once it has been created, so editing the settings below
     * does not change a channel that already exists on a device.
     */
    private static final String GROUP_KEY_ETA_CHANGE = "eta_change";
    private static final String GROUP_KEY_CONTAINER = "container";
    private static final String GROUP_KEY_DEPARTURE = "departure";
    private static final String GROUP_KEY_PRE_ARRIVAL = "pre_arrival";

    /**
     * The app's own NotificationManager, not android.app's. It is used only by
     * refreshNotifications() after each post.
     */
    private final NotificationManager notificationManager;
    /**
     * Receives the shipment reference of every notification posted here, through addItem.
     */
    private final Badge badgeManager;

    public NotificationHandler(NotificationManager notificationManager, Badge badgeManager) {
        this.notificationManager = notificationManager;
        this.badgeManager = badgeManager;
    }


    /**
     * Posts an ETA change showing body both collapsed and expanded; tapping it opens MainActivity
     * with type SHIPMENT_ETA. It is the only handler using PRIORITY_MAX.
     */
    public void handleEtaChange(Context context, String shipmentRef, String containerRef, String body) {
        Intent eta_change = MainActivity.getNotificationsIntent(context.getApplicationContext(), shipmentRef, containerRef, true, "SHIPMENT_ETA");
        // A random request code keeps this PendingIntent distinct from earlier ones for the same
        // activity, so one notification's extras are not overwritten by another's. FLAG_ONE_SHOT
        // lets it be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), new Random().nextInt(), eta_change, PendingIntent.FLAG_ONE_SHOT);
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26 (O). getSystemService can return null, in which case the
        // channel step is skipped and the notification is still built and posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            NotificationChannel notificationChannel = manager.getNotificationChannel(GROUP_KEY_ETA_CHANGE);

            // The channel is created only when absent. The pattern {0, 250, 250, 250} means no
            // delay, vibrate 250 ms, pause 250 ms, vibrate 250 ms.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(GROUP_KEY_ETA_CHANGE, context.getString(R.string.notification_eta_title), android.app.NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
                manager.createNotificationChannel(notificationChannel);
            }
        }

        // Priority and DEFAULT_ALL (sound, vibration, lights) take effect only below API 26; from
        // 26 onward the channel's IMPORTANCE_DEFAULT decides. setAutoCancel dismisses the
        // notification when the user taps it.
        Notification notification = new NotificationCompat.Builder(context, GROUP_KEY_ETA_CHANGE)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setContentTitle(context.getString(R.string.notification_eta_title))
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_logo_clear_background)
                .build();

        // Posted as tag shipmentRef with id 100. The badge update runs on the caller's thread; the
        // refresh request is subscribed on an io thread.
        NotificationManagerCompat.from(context).notify(shipmentRef, ETA_CHANGE_NOTIFICATION_ID, notification);
        badgeManager.addItem(shipmentRef);
        refreshNotifications();
    }

    /**
     * Posts a low-priority discharge notice with no content intent. Both texts come from string
     * resources via String.format: the expanded text takes shipmentRef then containerRef, the
     * collapsed text only shipmentRef.
     */
    public void handleContainerDischarged(Context context, String shipmentRef, String containerRef) {
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            NotificationChannel notificationChannel = manager.getNotificationChannel(GROUP_KEY_CONTAINER);

            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(GROUP_KEY_CONTAINER, context.getString(R.string.notification_container_title), android.app.NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
                manager.createNotificationChannel(notificationChannel);
            }
        }

        Notification notification = new NotificationCompat.Builder(context, GROUP_KEY_CONTAINER)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(String.format(context.getString(R.string.notification_container_big_body), shipmentRef, containerRef)))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setContentTitle(context.getString(R.string.notification_container_title))
                .setContentText(String.format(context.getString(R.string.notification_container_body), shipmentRef))
                .setSmallIcon(R.drawable.ic_logo_clear_background)
                .build();

        // Id 200 under the shipment tag, so a later discharge for the same shipment replaces this
        // one even when containerRef differs.
        NotificationManagerCompat.from(context).notify(shipmentRef, CONTAINER_NOTIFICATION_ID, notification);
        badgeManager.addItem(shipmentRef);
        refreshNotifications();
    }

    /**
     * Same steps as handleEtaChange, but with type VESSEL_DEPARTURE, the departure channel and
     * PRIORITY_LOW.
     */
    public void handleItemDeparture(Context context, String shipmentRef, String containerRef, String body) {
        Intent eta_change = MainActivity.getNotificationsIntent(context.getApplicationContext(), shipmentRef, containerRef, true, "VESSEL_DEPARTURE");
        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), new Random().nextInt(), eta_change, PendingIntent.FLAG_ONE_SHOT);
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            NotificationChannel notificationChannel = manager.getNotificationChannel(GROUP_KEY_DEPARTURE);

            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(GROUP_KEY_DEPARTURE, context.getString(R.string.notification_shipment_departure_title), android.app.NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
                manager.createNotificationChannel(notificationChannel);
            }
        }

        Notification notification = new NotificationCompat.Builder(context, GROUP_KEY_DEPARTURE)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setContentTitle(context.getString(R.string.notification_shipment_departure_title))
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_logo_clear_background)
                .build();

        // Id 300 keeps departure notices apart from ETA (100) and discharge (200) notices for the
        // same shipment.
        NotificationManagerCompat.from(context).notify(shipmentRef, ITEM_DEPARTURE_ID, notification);
        badgeManager.addItem(shipmentRef);
        refreshNotifications();
    }

    /**
     * Same steps again, with type PRE_ARRIVAL_NOTICE, the pre-arrival channel and PRIORITY_LOW.
     */
    public void handleItemPreArrival(Context context, String shipmentRef, String containerRef, String body) {
        Intent eta_change = MainActivity.getNotificationsIntent(context.getApplicationContext(), shipmentRef, containerRef, true, "PRE_ARRIVAL_NOTICE");
        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), new Random().nextInt(), eta_change, PendingIntent.FLAG_ONE_SHOT);
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = manager.getNotificationChannel(GROUP_KEY_PRE_ARRIVAL);

            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(GROUP_KEY_PRE_ARRIVAL, context.getString(R.string.notification_shipment_prearrival_title), android.app.NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
                manager.createNotificationChannel(notificationChannel);
            }
        }

        Notification notification = new NotificationCompat.Builder(context, GROUP_KEY_PRE_ARRIVAL)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setContentTitle(context.getString(R.string.notification_shipment_prearrival_title))
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_logo_clear_background)
                .build();

        // Id 400 under the shipment tag, so a repeat pre-arrival for the same shipment replaces
        // the earlier one.
        NotificationManagerCompat.from(context).notify(shipmentRef, ITEM_PRE_ARRIVAL_ID, notification);
        badgeManager.addItem(shipmentRef);
        refreshNotifications();
    }

    /**
     * The refresh work is subscribed on Schedulers.io() and its result delivered on the Android
     * main thread, where success and failure are only logged under the AppLog tag. The error
     * callback consumes any failure, so it never reaches the handler's caller. The Subscription is
     * not kept, so the request cannot be cancelled from here.
     */
    private void refreshNotifications() {
        notificationManager.refreshNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationsResponse -> Log.d("AppLog", "Notifications refreshed"),
                        throwable -> Log.e("AppLog", "Notifications refresh failed", throwable));
    }
}

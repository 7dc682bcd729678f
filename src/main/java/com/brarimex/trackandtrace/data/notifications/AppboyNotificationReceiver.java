/*
 * Handles the app's Appboy broadcast intents. onReceive first injects the NotificationHandler,
 * then matches the action against two package-prefixed names. A received push with non-empty
 * extras goes to handleCustomPush, which routes on the type extra. An opened notification launches
 * an activity through a deep link, carrying the campaign id, a fixed source and a
 * MainPresenter.State from getDeeplinkState. Any other action is only logged.
 */
package com.brarimex.trackandtrace.data.notifications;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.appboy.support.StringUtils;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.util.AppLogger;

import javax.inject.Inject;

public class AppboyNotificationReceiver extends BroadcastReceiver {

    /**
     * Values of the type extra that handleCustomPush switches on; as final String fields
     * initialised with literals they are constants, which lets them serve as case labels.
     */
    private final String NOTIFICATION_ETA_CHANGE = "eta_change";
    private final String NOTIFICATION_CONTAINER = "container";
    private final String NOTIFICATION_SHIPMENT_DEPARTURE = "shipment_departure";
    private final String NOTIFICATION_SHIPMENT_PREARRIVAL = "shipment_pre_arrival";

    private final String TAG = "NotificationReceiver";

    @Inject
    NotificationHandler notificationHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((TrackAndTraceApp) context.getApplicationContext()).component().inject(this);

        String packageName = context.getPackageName();
        // Both actions are prefixed with the package name, e.g. for package a.b the push action is
        // a.b.intent.APPBOY_PUSH_RECEIVED.
        String appboyPushReceivedAction = packageName + ".intent.APPBOY_PUSH_RECEIVED";
        String appboyNotificationOpenedAction = packageName + ".intent.APPBOY_NOTIFICATION_OPENED";

        String intentAction = intent.getAction();

        AppLogger.debug(TAG,"Received intent with action " + intentAction);

        if (appboyPushReceivedAction.equals(intentAction)) {
            AppLogger.debug(TAG, "Received push notification.");

            Bundle extras = intent.getBundleExtra("extra");

            // Pushes with no extras bundle, or an empty one, are dropped, and handleCustomPush's
            // return value is ignored.
            if (extras != null && extras.size() > 0) {
                handleCustomPush(context, extras, notificationHandler);
            }
        } else if (appboyNotificationOpenedAction.equals(intentAction)) {

            Bundle extras = intent.getBundleExtra("extra");
            // Opened notifications without extras still get cid, source and state added.
            if(extras == null) {
                extras = new Bundle();
            }
            // cid is taken from the intent itself rather than the bundle and may be null; source
            // is set to Appboy in this branch.
            extras.putString("cid", intent.getStringExtra("cid"));
            extras.putString("source", "Appboy");
            // The uri extra is turned into a MainPresenter.State and stored as a Serializable, so
            // the launched activity receives the chosen state.
            extras.putSerializable("state", getDeeplinkState(intent.getStringExtra("uri"), context));

            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // These flags bring an existing instance to the top of its task instead of stacking
            // another copy.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.putExtras(extras);

            String deepLink = String.format("maersktrackandtrace://%s/main",context.getString(R.string.branch_host));

            if (!StringUtils.isNullOrBlank(deepLink)) {
                AppLogger.debug(TAG, "Found a deep link " + deepLink);

                // We found a deep link, so let's launch main activity with this deep link instead.
                launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                // Extras are copied again because the new ACTION_VIEW intent replaced the launcher
                // intent along with its extras.
                launchIntent.putExtras(extras);
                // Only NEW_TASK is set, which starting an activity from a receiver context
                // requires; the launcher intent's clear-top flags are not carried over.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(launchIntent);
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the link, the failure is only logged and nothing
                    // opens.
                    AppLogger.debug(TAG, "Could not find appropriate activity to open for " + deepLink);
                }
            } else {

                AppLogger.debug(TAG, "Push notification had no deep link. Opening main activity.");
                context.startActivity(launchIntent);
            }
        } else {
            AppLogger.debug(TAG, "Ignoring intent with unsupported action " + intentAction);
        }
    }

    /**
     * Routes a push bundle by its type extra to the matching NotificationHandler method only when
     * that type's required fields are present; a null or unknown type does nothing. Whatever the
     * type, it returns userMessage or an empty string.
     */
    public String handleCustomPush(Context context, Bundle bundle,
                                   NotificationHandler notificationHandler) {
        String notificationType = bundle.getString("type");

        if (notificationType != null) {
            switch (notificationType) {

                case NOTIFICATION_CONTAINER:
                    String containerId = bundle.getString("container_id");
                    String vesselName = bundle.getString("vessel_name");

                    // container_id and vessel_name are both required; if either is missing, the
                    // notification is logged and skipped.
                    if (containerId != null && vesselName != null) {
                        notificationHandler.handleContainerDischarged(context, containerId, vesselName);
                    } else {
                        AppLogger.debug(TAG, String.format("Container discharged missing some data - container id: %s,  vessel name: %s", containerId, vesselName));
                    }
                    break;
                case NOTIFICATION_ETA_CHANGE:
                    String itemId = bundle.getString("itemId");
                    String reason = bundle.getString("reason");
                    String newEtaLocal = bundle.getString("newEtaLocal");
                    String userMessage = bundle.getString("userMessage");
                    String itemType = bundle.getString("itemType");

                    // The check covers only userMessage and newEtaLocal; itemId and itemType are
                    // passed on as read, possibly null.
                    if (userMessage != null && newEtaLocal != null) {
                        notificationHandler.handleEtaChange(context, itemId, itemType, userMessage);
                    } else {
                        AppLogger.debug(TAG, "Eta change missing some data from eta_change notifications");
                    }
                    break;

                case NOTIFICATION_SHIPMENT_DEPARTURE:

                    // Reuses variables declared in the eta_change case, since they are in scope
                    // for the whole switch block; itemType is not required.
                    itemId = bundle.getString("itemId");
                    userMessage = bundle.getString("userMessage");
                    itemType = bundle.getString("itemType");

                    if (itemId != null && userMessage != null) {
                        notificationHandler.handleItemDeparture(context, itemId, itemType, userMessage);
                    } else {
                        AppLogger.debug(TAG, "Shipment Departure failled for shipment" + itemId);
                    }
                    break;

                case NOTIFICATION_SHIPMENT_PREARRIVAL:

                    itemId = bundle.getString("itemId");
                    userMessage = bundle.getString("userMessage");
                    itemType = bundle.getString("itemType");

                    if (itemId != null && userMessage != null) {
                        notificationHandler.handleItemPreArrival(context, itemId, itemType, userMessage);
                    } else {
                        AppLogger.debug(TAG, "Item Departure failled for item " + itemId);
                    }
                    break;

            }
        }
        String userMsg = bundle.getString("userMessage");
        return (userMsg == null) ? "" : bundle.getString("userMessage");
    }
    /**
     * Compares the uri extra with three string resources; a null, unmatched or shipments link all
     * yield SHIPMENTS.
     */
    private MainPresenter.State getDeeplinkState(String deeplink, Context context) {
        if (context.getString(R.string.schedules_deeplink).equals(deeplink)) {
            return MainPresenter.State.SCHEDULES;
        } else if (context.getString(R.string.shipments_deeplink).equals(deeplink)) {
            return MainPresenter.State.SHIPMENTS;
        } else if (context.getString(R.string.local_office_deeplink).equals(deeplink)) {
            return MainPresenter.State.LOCAL_OFFICE;
        }
        return MainPresenter.State.SHIPMENTS;
    }
}

/*
 * Sends the followed items as a JSON post to the "v1/refresh" procedure of the notification
 * adapter and parses the reply. The request goes through RxMfp with userSession false, so a 401 is
 * not retried. Any non-2xx status is then turned into an error, which onErrorReturn logs and
 * replaces with null.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.model.RefreshNotificationsRequest;
import com.brarimex.trackandtrace.data.model.RefreshNotificationsResponse;
import com.brarimex.trackandtrace.util.AppLogger;

import rx.Observable;

/**
 * Asks the "notification" adapter for the notifications of the followed items. Failures are
 * logged and emitted as null, which the caller reports as an unsuccessful refresh.
 */
public class MfpNotificationService implements NotificationService {

    private static final String ADAPTER = "notification";

    private final Context context;
    private final RxMfp rxMfp;
    private final Gson gson;

    MfpNotificationService(final Context context, final RxMfp rxMfp, final Gson gson) {
        this.context = context;
        this.rxMfp = rxMfp;
        this.gson = gson;
    }

    @Override
    public Observable<RefreshNotificationsResponse> refreshNotifications(RefreshNotificationsRequest request) {
        // The whole request object is serialized with Gson as the body.
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, "v1/refresh")
                .body(gson.toJson(request))
                .header("Content-Type", "application/json")
                .httpMethod("POST")
                .build(), false)
                .map(wlResponse -> {
                    // Any 2xx status counts as success, unlike the other services that need
                    // exactly 200; for example 201 passes, 301 or 401 throws.
                    if (wlResponse.getStatus() < 200 || wlResponse.getStatus() >= 300) {
                        throw new IllegalStateException("Unexpected status " + wlResponse.getStatus());
                    }
                    return gson.fromJson(wlResponse.getResponseText(), RefreshNotificationsResponse.class);
                })
                .onErrorReturn(throwable -> {
                    // The log line holds only the throwable's message, which can be null.
                    AppLogger.debug("AppError", "Error on refresh notifications : " + throwable.getMessage());
                    return null;
                });
    }
}

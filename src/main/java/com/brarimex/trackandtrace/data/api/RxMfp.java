package com.brarimex.trackandtrace.data.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.worklight.wlclient.api.WLClient;
import com.worklight.wlclient.api.WLFailResponse;
import com.worklight.wlclient.api.WLResponse;
import com.worklight.wlclient.api.WLResponseListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Runs MFP client requests as Observables. Every answer the server gives, error statuses included,
 * is emitted as a WLResponse for the services to map; only a request that gets no answer errors.
 */
public class RxMfp {

    /** How long a relogin may take before the session counts as expired. */
    private static final long RELOGIN_TIMEOUT_SECONDS = 30;

    private final Observable<Boolean> connectivity;
    private final Context context;

    public RxMfp(Observable<Boolean> connectivity, Context context) {
        this.connectivity = connectivity;
        this.context = context;
    }

    /**
     * Emits true once the MFP server answers, false when offline or the server is unreachable.
     */
    public Observable<Boolean> connectToMfpObservable() {
        return connectivity.take(1).flatMap(connected -> !connected ? Observable.just(false)
                : Observable.<Boolean>create(subscriber -> WLClient.getInstance().connect(new WLResponseListener() {
                    @Override
                    public void onSuccess(WLResponse response) {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(WLFailResponse response) {
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    }
                })));
    }

    /**
     * @param userSession true for calls made with the user's session token (usiToken). Their 401
     *                    asks MainActivity to log in again ("relogin" broadcast); the "forward"
     *                    answer carries the new token, with which the call is sent once more. No
     *                    new token means the session is over: "tokenExpired" is broadcast and the
     *                    401 emitted.
     */
    public Observable<WLResponse> invokeProcedure(HeadersJavaProcedureInvoker invoker, boolean userSession) {
        return send(invoker).flatMap(response -> {
            if (!userSession || response.getStatus() != 401) {
                return Observable.just(response);
            }
            return relogin().flatMap(token -> {
                if (token == null) {
                    context.sendBroadcast(new Intent("tokenExpired").setPackage(context.getPackageName()));
                    return Observable.just(response);
                }
                return send(invoker.withHeader("usiToken", token));
            });
        });
    }

    private Observable<WLResponse> send(HeadersJavaProcedureInvoker invoker) {
        return Observable.create(subscriber -> {
            try {
                invoker.createRequest().send(invoker.getBody(), new WLResponseListener() {
                    @Override
                    public void onSuccess(WLResponse response) {
                        subscriber.onNext(response);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(WLFailResponse response) {
                        if (response.getStatus() == 0) {
                            subscriber.onError(new IOException(response.getErrorMsg()));
                        } else {
                            subscriber.onNext(response);
                            subscriber.onCompleted();
                        }
                    }
                });
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /** Emits the legacy token of the "forward" answer to a "relogin" broadcast, or null. */
    private Observable<String> relogin() {
        return Observable.<String>create(subscriber -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    subscriber.onNext(intent.getStringExtra("first"));
                    subscriber.onCompleted();
                }
            };
            // Receivers must say they are not exported from API 34 on; the flag exists from API 26.
            if (Build.VERSION.SDK_INT >= 26) {
                context.registerReceiver(receiver, new IntentFilter("forward"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter("forward"));
            }
            subscriber.add(Subscriptions.create(() -> context.unregisterReceiver(receiver)));
            context.sendBroadcast(new Intent("relogin").setPackage(context.getPackageName()));
        }).take(1).timeout(RELOGIN_TIMEOUT_SECONDS, TimeUnit.SECONDS, Observable.just(null));
    }
}

/*
 * Publishes network connectivity as a stream of booleans. The constructor registers a receiver for
 * connectivity broadcasts. It pushes isConnected() into a one-slot ReplayRelay on each broadcast
 * and once at startup, so each watch() subscriber first gets the latest state and then later
 * changes.
 */
package com.brarimex.trackandtrace.data.api;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.jakewharton.rxrelay.ReplayRelay;

import rx.Observable;

public class RxConnectivity {

    private ConnectivityManager connectivityManager;
    /**
     * Size 1 keeps only the newest value, and that value is replayed to each new subscriber.
     */
    private ReplayRelay<Boolean> subject = ReplayRelay.createWithSize(1);

    public RxConnectivity(Application application) {
        connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                subject.call(isConnected());
            }
        };

        application.registerReceiver(receiver, filter);

        // Seeds the relay so a subscriber that arrives before any broadcast still gets a value.
        subject.call(isConnected());

        //For test purpose
        watch().subscribe(isConnected -> Log.d("Test", "User is connected: " + isConnected));
    }

    public Observable<Boolean> watch() {
        return subject.asObservable().share();
    }

    public boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}

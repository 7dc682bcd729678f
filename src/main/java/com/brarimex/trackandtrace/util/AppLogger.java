/*
 * Sends log messages to Android's Log only while debugModeOn is set. Otherwise every level is
 * dropped except error, which is reported to Firebase Crashlytics as a new Throwable carrying the
 * message.
 */
package com.brarimex.trackandtrace.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AppLogger {

    /**
     * Package-private and false by default, so nothing reaches Logcat until code in this package
     * sets it.
     */
    static boolean debugModeOn;

    public static void verbose(String tag, String msg) {
        if (debugModeOn) {
            Log.v(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (debugModeOn) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (debugModeOn) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (debugModeOn) {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (debugModeOn) {
            Log.e(tag, msg);
        } else {
            // Only msg is recorded; the tag is dropped.
            FirebaseCrashlytics.getInstance().recordException(new Throwable(msg));
        }
    }

}

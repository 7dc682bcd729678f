package com.brarimex.trackandtrace;

import android.content.Context;
import android.util.Log;

/**
 * Push setup for the Flutter host's MainActivity, which calls initBaidu only in the "BAIDU" store
 * build. The Baidu push SDK is not part of this build, so initBaidu only logs that this push path
 * is not available.
 */
public class NotificationHandler {

    public void initBaidu(Context context) {
        Log.w("NotificationHandler", "Baidu push is not available in this build");
    }
}

// Stand-in for the Appboy SDK's com.appboy.Appboy. The messaging service is not rebuilt: sessions
// and the user id are only logged.
package com.appboy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Appboy {

    private static final String TAG = "Appboy";
    private static Appboy instance;

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public void openSession(Activity activity) {
        Log.d(TAG, "openSession " + activity.getClass().getSimpleName());
    }

    public void closeSession(Activity activity) {
        Log.d(TAG, "closeSession " + activity.getClass().getSimpleName());
    }

    public void changeUser(String userId) {
        Log.d(TAG, "changeUser " + userId);
    }
}

package com.brarimex.trackandtrace.ui.main.update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.brarimex.trackandtrace.ui.main.splash.BrarimexDialog;

/**
 * Forced update prompt for screens past the splash: the same dialog the splash shows, whose button
 * opens the store page. Any dismissal finishes the activity.
 */
public final class UpdateClass {

    private UpdateClass() {
    }

    public static void start(Activity activity) {
        new BrarimexDialog(activity, view -> {
            String appPackageName = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        })
                .setDismissListener(dialogInterface -> activity.finish())
                .show();
    }
}

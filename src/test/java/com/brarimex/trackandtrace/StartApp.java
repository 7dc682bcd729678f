package com.brarimex.trackandtrace;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Starts the app the way Android does, with Robolectric as its host: the stand-in back end starts,
 * Robolectric creates the application the manifest names, the launcher activity is launched and
 * the start-up chain runs until it opens another screen or shows a dialog. Prints that screen and
 * its visible texts, then ends. Run with {@code mvn -B test -Dtest=StartApp}. Conscrypt stays off: as
 * Robolectric's first security provider it breaks the TLS of the back end running in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    private static final Duration STEP = Duration.ofMillis(50);
    private static final long TIMEOUT_MS = 20_000;

    /** The screen the start-up reached: an activity, and the dialog it shows, if any. */
    static final class Screen {
        final Activity activity;
        final Dialog dialog;

        Screen(Activity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        /** The texts of the shown text views, in layout order. */
        List<String> texts() {
            List<String> texts = new ArrayList<>();
            collect(dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(), texts);
            return texts;
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder("Screen: ").append(activity.getClass().getSimpleName());
            if (dialog != null) out.append(", dialog ").append(dialog.getClass().getSimpleName());
            for (String text : texts()) out.append("\n  ").append(text);
            return out.toString();
        }

        private static void collect(View view, List<String> texts) {
            if (!view.isShown()) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }

    @Test
    public void start() throws Exception {
        StandInServer.start();
        try {
            System.out.println(launch());
        } finally {
            StandInServer.stop();
        }
    }

    /**
     * Launches the package's launcher activity and runs the main looper until the start-up chain
     * starts another activity, which is then launched in turn, or shows a dialog.
     */
    static Screen launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                return new Screen(activity, dialog);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
                shadowOf(Looper.getMainLooper()).idleFor(STEP);
                return new Screen(activity, null);
            }
            Thread.sleep(STEP.toMillis());
        }
        throw new AssertionError("The start-up stayed on " + activity.getClass().getSimpleName());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

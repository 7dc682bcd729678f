/*
 * Checks two of MainActivity's alerts in the running app. The server is started with its
 * config.json changed to hold a banner property, the app is launched through MainShell, and the
 * latest dialog's texts are polled for the banner. The test then drops the network and polls until
 * the offline alert has taken the banner's place.
 */
package com.brarimex.trackandtrace;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J14 through the running app: MainActivity's connectivity alert and the service banner of the
 * dynamic configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest {

    @After
    public void stopServer() {
        // Stops the server that startServer began in the test.
        StartupSteps.stopServer();
    }

    /** J14: a configured banner shows when the app is online; losing the connection shows the offline alert. */
    @Test
    public void bannerThenOfflineAlert() throws Exception {
        // The edit runs on the config JSON before it is served, adding one BANNER_MESSAGE entry to
        // the dynamic configuration's property list.
        StartupSteps.startServer("config.json", config -> {
            JsonObject banner = new JsonObject();
            banner.addProperty("key", "BANNER_MESSAGE");
            banner.addProperty("value", "Planned maintenance");
            banner.addProperty("description", "Tracking is unavailable tonight from 22:00.");
            config.getAsJsonObject("dynamicConfig").getAsJsonArray("configurationProperties").add(banner);
        });

        // launch rather than start, since the server is already running with the edited config.
        MainActivity main = MainShell.launch();
        MainShell.waitFor("the banner", () -> dialogTexts().contains("Planned maintenance"));
        assertTrue(dialogTexts().contains("Tracking is unavailable tonight from 22:00."));

        Application app = main.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Setting the shadow's network info alone notifies no receiver, so the connectivity
        // broadcast is sent by hand.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        MainShell.waitFor(() -> "the offline alert, not " + dialogTexts(),
                () -> dialogTexts().contains("The data shown may be out of date."));
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is read, and an empty list is returned while none is showing, so
        // the waits keep polling until the wanted dialog is on top.
        return dialog == null || !dialog.isShowing() ? List.of() : MainShell.texts(dialog.getWindow().getDecorView());
    }
}

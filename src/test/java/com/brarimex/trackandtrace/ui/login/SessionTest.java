package com.brarimex.trackandtrace.ui.login;

import static com.brarimex.trackandtrace.ui.login.LoginFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.landing.TrackingLandingFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.schedules.SchedulesFragment;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUiAutomation;

import rx.schedulers.Schedulers;
import standin.StandInServer;

/** The session while the app runs: J11 timed token refresh, J12 re-login and token expiry, J15 USI countries. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private static final Duration REFRESH_INTERVAL = Duration.ofMinutes(43);

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** J11: 43 minutes after sign-in the tokens are renewed for the selected customer. */
    @Test
    public void tokensAreRefreshedEvery43Minutes() {
        MainActivity main = main(MainPresenter.State.LOGIN);
        signInAs(main, "Harbour Goods BV");
        prefs().setLegacyToken("usi-old");

        shadowOf(Looper.getMainLooper()).idleFor(REFRESH_INTERVAL);

        waitUntil("new tokens", () -> first(prefs().getLegacyToken()).startsWith("usi-jane-4b8d."));
        assertTrue(first(prefs().isLoggedIn()));
    }

    /** J11: a refresh token the server no longer takes fails twice, and the session ends. */
    @Test
    public void twoFailedRefreshesEndTheSession() {
        MainActivity main = main(MainPresenter.State.LOGIN);
        signInAs(main, "Harbour Goods BV");
        prefs().setRefreshToken("refresh-revoked");

        waitUntil("the session-expired dialog", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(REFRESH_INTERVAL);
            return ShadowDialog.getLatestDialog() != null;
        });

        assertEquals("Session expired", ((TextView) dialog().findViewById(R.id.title)).getText().toString());
        waitUntil("logged out", () -> !first(prefs().isLoggedIn()));
    }

    /** J12: a user call refused for an old session token logs in again with the PIN and is sent again. */
    @Test
    public void refusedSessionTokenLogsInAgain() {
        MainActivity main = main(MainPresenter.State.LOGIN);
        signInWithPin(main, "2580");
        prefs().setLegacyToken("usi-old");

        AtomicReference<Boolean> loaded = new AtomicReference<>();
        app().component().trackingManager().getPendingTasksSI(0, 10).subscribeOn(Schedulers.io()).subscribe(loaded::set);

        waitUntil("the pending SI tasks", () -> loaded.get() != null);
        assertTrue(loaded.get());
        assertTrue(first(prefs().getLegacyToken()).startsWith("usi-jane-4b8d."));
        assertTrue(first(prefs().getSslSessionIdCookie()).startsWith("ssl-jane-1d2e."));
    }

    /**
     * J12: without a PIN to log in again, the refused call ends the session with the expired
     * dialog; its OK opens the sign-in screen, where a tab, Back and signing in again work.
     */
    @Test
    public void refusedSessionTokenWithoutPinEndsTheSession() {
        MainActivity main = main(MainPresenter.State.LOGIN);
        signInAs(main, "Harbour Goods BV");
        prefs().setLegacyToken("usi-old");

        app().component().trackingManager().getPendingTasksSI(0, 10).subscribeOn(Schedulers.io()).subscribe();

        assertEquals("Your session has expired. Please log in again.", dialogMessage());
        waitUntil("logged out", () -> !first(prefs().isLoggedIn()));
        Dialog expired = dialog();
        expired.onBackPressed();
        tap(((TabLayout) main.findViewById(R.id.tabs)).getTabAt(MenuItem.SCHEDULES.ordinal()).view);
        assertTrue(expired.isShowing());
        confirmDialog();
        MainActivity guest = open(started());
        waitForScreen(guest, LoginFragment.class);
        ((TabLayout) guest.findViewById(R.id.tabs)).getTabAt(MenuItem.SCHEDULES.ordinal()).select();
        waitForScreen(guest, SchedulesFragment.class);
        guest.onBackPressed();
        click(waitForScreen(guest, TrackingLandingFragment.class), R.id.sign_in_button);
        signInAs(guest, "Harbour Goods BV");
    }

    /** A finger's tap on the view's spot on the screen, taken by the window in front. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(0, 0, action, at[0] + 1, at[1] + 1, 0));
        }
        idle();
    }

    /** J15: the start of the main screen loads the USI countries into the app's table. */
    @Test
    public void mainScreenLoadsTheUsiCountries() {
        main(MainPresenter.State.SHIPMENTS);

        waitUntil("the USI countries", () -> first(app().component().loginManager().readCountriesFromDB()).size() == 3);
        assertTrue(first(prefs().getCountryAPIUpdateTime()) > 0);
    }

    /** J15: countries loaded less than 30 days ago are not loaded again. */
    @Test
    public void recentUsiCountriesAreKept() {
        long yesterday = System.currentTimeMillis() - Duration.ofDays(1).toMillis();
        prefs().setCountryAPIUpdateTime(yesterday);

        main(MainPresenter.State.SHIPMENTS);
        for (int i = 0; i < 20; i++) idle();

        assertEquals(yesterday, (long) first(prefs().getCountryAPIUpdateTime()));
        assertTrue(first(app().component().loginManager().readCountriesFromDB()).isEmpty());
    }
}

package com.brarimex.trackandtrace;

import static com.brarimex.trackandtrace.StartupSteps.app;
import static com.brarimex.trackandtrace.StartupSteps.nextStarted;
import static com.brarimex.trackandtrace.StartupSteps.onboarded;
import static com.brarimex.trackandtrace.StartupSteps.prefs;
import static com.brarimex.trackandtrace.StartupSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;

import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.login.pinauth.PinAuthActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * J09, J10 and J13: what the main screen checks when it is shown, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnChecksTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        onboarded();
        app().setWasInBackground(false);
    }

    @After
    public void stopServer() {
        StartupSteps.stopServer();
    }

    private static ActivityController<MainActivity> main() {
        Intent intent = new Intent(app(), MainActivity.class).putExtra("state", MainPresenter.State.SHIPMENTS);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Jane's signed-in session (stubs/server/data/users.json): the logged-in flag, her token and selected customer. */
    private static void signedIn() {
        prefs().setLoggedIn(true);
        prefs().setFrIdToken("fr-jane-2e6f");
        app().component().userRepository()
                .putCustomer(Customer.builder().name("Harbour Goods BV:40600001234").isSelected(1).build())
                .toBlocking().first();
    }

    /** Sends the app to the background and brings the main screen back once the session has expired. */
    private static void returnAfterSessionExpired(ActivityController<MainActivity> main) {
        main.pause().stop();
        app().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        prefs().setSessionExpiryDate(DateTime.now().minusMinutes(1));
        main.restart().resume();
    }

    /** J09: a user logged in without a PIN is told the session expired, signed out and sent to log in. */
    @Test
    public void expiredSessionWithoutPinLeadsToLogin() {
        signedIn();
        ActivityController<MainActivity> main = main();

        returnAfterSessionExpired(main);
        // The dashboard's error alert (the stand-in has no server session for the token) may show
        // before or after it, so the dialog is looked up among all shown ones.
        Dialog[] expired = new Dialog[1];
        until(() -> (expired[0] = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof CustomDialog).findFirst().orElse(null)) != null);
        assertTrue(expired[0].isShowing());
        expired[0].findViewById(R.id.confirm_button).performClick();

        assertEquals(MainPresenter.State.LOGIN, nextStarted(MainActivity.class).getSerializableExtra("state"));
        until(() -> !prefs().isLoggedIn().toBlocking().first());
    }

    /** J09 with a PIN: the PIN screen is asked for instead. */
    @Test
    public void expiredSessionWithPinAsksForThePin() {
        signedIn();
        prefs().setHasMobilePin(true);
        ActivityController<MainActivity> main = main();

        returnAfterSessionExpired(main);

        nextStarted(PinAuthActivity.class);
    }

    /** J10: terms newer on the server than the accepted ones send the user to accept them again. */
    @Test
    public void changedTermsOnTheServerAskForAcceptanceAgain() {
        prefs().setTermsModified("2024-01-01T00:00:00.000Z");
        ActivityController<MainActivity> main = main();

        nextStarted(SelectLanguageActivity.class);
        assertTrue(main.get().isFinishing());
        assertFalse(prefs().getTermsAccepted().toBlocking().first());
    }

    /** J13: an update out for DAYS_FOR_FLEXIBLE_UPDATE days (2, stubs/server/data/config.json) is offered in a
     * sheet whose "Update now" opens the store for a result, and the answer is toasted; the next
     * start shows no sheet; from DAYS_FOR_IMMEDIATE_UPDATE days (3) on, the immediate flow starts
     * by itself. */
    @Test
    public void staleAppOffersTheStoreUpdate() {
        try {
            System.setProperty(AppUpdateInfo.STALENESS_DAYS, "2");
            ActivityController<MainActivity> main = main();
            until(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
            ShadowDialog.getLatestDialog().findViewById(R.id.updateNow).performClick();

            ShadowActivity.IntentForResult flow = shadowOf(main.get()).getNextStartedActivityForResult();
            assertEquals("market://details?id=" + app().getPackageName(), flow.intent.getDataString());
            assertEquals(17362, flow.requestCode); // MainActivity.REQUEST_CODE_FLEXI_UPDATE
            shadowOf(main.get()).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
            assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());

            Dialog sheet = ShadowDialog.getLatestDialog();
            main();
            long end = System.currentTimeMillis() + 2000;
            until(() -> ShadowDialog.getLatestDialog() != sheet || System.currentTimeMillis() > end);
            assertSame(sheet, ShadowDialog.getLatestDialog());

            System.setProperty(AppUpdateInfo.STALENESS_DAYS, "3");
            ShadowActivity again = shadowOf(main().get());
            until(() -> again.peekNextStartedActivityForResult() != null);
            assertEquals(13432, again.getNextStartedActivityForResult().requestCode); // REQUEST_CODE_IMMEDI_UPDATE
        } finally {
            System.clearProperty(AppUpdateInfo.STALENESS_DAYS);
        }
    }
}

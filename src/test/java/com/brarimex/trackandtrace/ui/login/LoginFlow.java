package com.brarimex.trackandtrace.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.account.AccountFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.login.pinlock.PinLockFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import rx.Observable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the login area's screens in the running app for the tests: opens MainActivity in a
 * state, as the app's own startNewTask does, follows the activities the app starts, and waits
 * (bounded) for the main looper and the io threads to reach a result.
 */
public final class LoginFlow {

    private static final Duration STEP = Duration.ofMillis(50);
    private static final long TIMEOUT_MS = 20_000;
    /** The date of the stand-in server's terms (stubs/server/data/help.json). */
    private static final String TERMS_DATE = "2024-03-01T00:00:00.000Z";

    private LoginFlow() {
    }

    static TrackAndTraceApp app() {
        return (TrackAndTraceApp) RuntimeEnvironment.getApplication();
    }

    static PreferenceManager prefs() {
        return app().component().preferenceManager();
    }

    /**
     * MainActivity opened in the state, as MainActivity.startNewTask(context, state) opens it. The
     * package gets the signing certificate that Android gives every installed app (the login
     * screen logs its hash).
     */
    static MainActivity main(MainPresenter.State state) {
        onboarded();
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures =
                new Signature[]{new Signature("0102030405")};
        return open(new Intent(app(), MainActivity.class).putExtra(MainActivity.EXTRA_STATE, state));
    }

    /** MainActivity opened with the intent, such as the one the app started. */
    static MainActivity open(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the toolbar's account icon on the shown screen and waits for the Account page. */
    static AccountFragment openAccount(MainActivity main) {
        waitUntil("a screen", () -> screen(main) != null && screen(main).getView() != null);
        ((Toolbar) screen(main).requireView().findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_account_login).getActionView().performClick();
        return waitForScreen(main, AccountFragment.class);
    }

    /**
     * The state a finished onboarding leaves: terms of the server's date accepted, language,
     * role screen and carousel seen (else MainActivity and the start send the user back to it).
     */
    static void onboarded() {
        PreferenceManager prefs = prefs();
        prefs.setTermsModified(TERMS_DATE);
        prefs.setTermsAccepted(true);
        prefs.setHasLanguage(true);
        prefs.isRolesScreenShown(true);
        prefs.setInterstitialShown(true);
        prefs.setVersionCode(395);
    }

    /** Starts the app from its launcher icon and goes on to the screen the start-up opens. */
    static Activity launch() throws ClassNotFoundException {
        build(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        return build(started());
    }

    private static Activity build(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The fragment on screen in MainActivity's holder, or PinAuthActivity's. */
    static Fragment screen(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        return fragment != null ? fragment : activity.getSupportFragmentManager().findFragmentById(R.id.pin_fragment);
    }

    /** Waits until the screen of the activity is a T, and returns it. */
    static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(screen(activity)) && screen(activity).getView() != null);
        return type.cast(screen(activity));
    }

    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle();
            try {
                Thread.sleep(STEP.toMillis());
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(STEP);
    }

    static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.requireView().findViewById(id)).setText(text);
        idle();
    }

    static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        idle();
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Opens the login screen and signs in; remember me on leads to setting a PIN. */
    static void signIn(MainActivity main, String username, String password, boolean rememberMe) {
        LoginFragment login = waitForScreen(main, LoginFragment.class);
        type(login, R.id.usernameTet, username);
        type(login, R.id.passwordTet, password);
        ((Switch) login.requireView().findViewById(R.id.remember_me)).setChecked(rememberMe);
        click(login, R.id.sign_in_btn);
    }

    /** Taps the row of a RecyclerView of the fragment that shows the text, once there is one. */
    static void clickRow(Fragment fragment, int listId, String text) {
        RecyclerView list = fragment.requireView().findViewById(listId);
        View[] row = new View[1];
        waitUntil("a row " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        idle();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The intent of the next activity the app started, once it started one. */
    static Intent started() {
        Intent[] next = new Intent[1];
        waitUntil("a started activity", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first value a preference (or other observable) of the app emits. */
    static <T> T first(Observable<T> observable) {
        return observable.toBlocking().first();
    }

    /** Types a PIN on the PIN pad of the fragment. */
    static void pin(Fragment fragment, String digits) {
        int[] keys = {R.id.number_zero, R.id.number_one, R.id.number_two, R.id.number_three, R.id.number_four,
                R.id.number_five, R.id.number_six, R.id.number_seven, R.id.number_eight, R.id.number_nine};
        for (char digit : digits.toCharArray()) click(fragment, keys[digit - '0']);
    }

    /**
     * Signs Jane (two customers) in with remember me, sets the PIN and picks her first customer:
     * the logged-in state with a mobile PIN.
     */
    static void signInWithPin(MainActivity main, String pin) {
        signIn(main, "jane.shipper", "Harbour#2024", true);
        PinLockFragment pinLock = waitForScreen(main, PinLockFragment.class);
        pin(pinLock, pin);
        pin(pinLock, pin);
        clickRow(waitForScreen(main, ChooseCustomerFragment.class), R.id.list, "Harbour Goods BV");
        waitUntil("logged in", () -> first(prefs().isLoggedIn()));
    }

    /** Signs Jane in without remember me and picks the customer: the logged-in state without PIN. */
    public static void signInAs(MainActivity main, String customer) {
        signIn(main, "jane.shipper", "Harbour#2024", false);
        clickRow(waitForScreen(main, ChooseCustomerFragment.class), R.id.list, customer);
        waitUntil("logged in", () -> first(prefs().isLoggedIn()));
    }

    /** The shown dialog (the app's CustomDialog), once there is one. */
    static Dialog dialog() {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        return ((TextView) dialog().findViewById(R.id.message)).getText().toString();
    }

    static void confirmDialog() {
        dialog().findViewById(R.id.confirm_button).performClick();
        idle();
    }

    static boolean visible(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }
}

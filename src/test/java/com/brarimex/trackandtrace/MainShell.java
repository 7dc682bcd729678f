package com.brarimex.trackandtrace;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.ui.bolDetails.BolDetailFragment;
import com.brarimex.trackandtrace.ui.containerDetails.ContainerDetailFragment;
import com.brarimex.trackandtrace.ui.landing.TrackingLandingFragment;
import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.joda.time.DateTime;

import standin.StandInServer;

/**
 * Test helper of the tracking area (issue 8): starts the stand-in back end and the app from its
 * launcher as a returning guest (onboarding done, StartupSteps), so the start-up chain opens
 * MainActivity on its Shipments tab; then finds screens and texts, waiting with bounded polls.
 */
public final class MainShell {

    private static final Duration STEP = Duration.ofMillis(50);
    private static final long TIMEOUT_MS = 20_000;

    private MainShell() {
    }

    static MainActivity start() throws Exception {
        StandInServer.start();
        return launch();
    }

    /**
     * Starts the app from its launcher as a user who finished onboarding and last refreshed the
     * notifications two days ago (the stand-in's stored data, if started before, stays).
     */
    static MainActivity launch() throws Exception {
        StartupSteps.onboarded();
        StartupSteps.prefs().setNotificationsUpdatedRelay(DateTime.now().minusDays(2));
        StartApp.Screen screen = StartApp.launch();
        if (!(screen.activity instanceof MainActivity)) {
            throw new AssertionError("The start-up reached " + screen);
        }
        return (MainActivity) screen.activity;
    }

    /** Runs the main looper until the condition holds; io-thread work is waited for in real time. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> what, condition);
    }

    static void waitFor(Supplier<String> what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            if (condition.getAsBoolean()) return;
            Thread.sleep(STEP.toMillis());
        }
        throw new AssertionError("Timed out waiting for " + what.get());
    }

    /** Types a number on the Tracking tab's landing screen and taps its search button. */
    static void track(MainActivity main, String number) throws InterruptedException {
        TrackingLandingFragment landing = screen(main, TrackingLandingFragment.class);
        ((EditText) landing.getView().findViewById(R.id.search)).setText(number);
        landing.getView().findViewById(R.id.search_button).performClick();
    }

    /** Opens a BoL or container through the landing screen and follows it on its detail screen. */
    static void follow(MainActivity main, String number) throws InterruptedException {
        track(main, number);
        followShown(main);
    }

    /** Follows the BoL or container on the detail screen that is shown or opening. */
    static void followShown(MainActivity main) throws InterruptedException {
        waitFor("a detail screen", () -> current(main) instanceof BolDetailFragment
                || current(main) instanceof ContainerDetailFragment);
        View follow = current(main).getView().findViewById(R.id.follow_unfollow);
        waitFor("the follow button", follow::isShown);
        follow.performClick();
        waitFor("followed", follow::isSelected);
    }

    /**
     * Signs in from the landing screen's sign-in button as an external user (without remember me,
     * so no PIN is set) and picks a customer; the app then shows Shipments with its dashboard.
     */
    static void signIn(MainActivity main, String user, String password, String customer) throws Exception {
        // the signing certificate Android gives every installed app (the login screen logs its hash)
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).signatures =
                new Signature[]{new Signature("0102030405")};
        screen(main, TrackingLandingFragment.class).getView().findViewById(R.id.sign_in_button).performClick();
        waitFor("the login screen", () -> current(main) instanceof LoginFragment && current(main).getView() != null);
        View login = current(main).getView();
        ((EditText) login.findViewById(R.id.usernameTet)).setText(user);
        ((EditText) login.findViewById(R.id.passwordTet)).setText(password);
        ((Switch) login.findViewById(R.id.remember_me)).setChecked(false);
        login.findViewById(R.id.sign_in_btn).performClick();
        pickCustomer(main, customer);
    }

    /** Picks a customer on the customer list MainActivity shows. */
    static void pickCustomer(MainActivity main, String customer) throws InterruptedException {
        waitFor("the customer list", () -> current(main) instanceof ChooseCustomerFragment && current(main).getView() != null);
        View list = current(main).getView();
        View row = text(list, customer);
        ((RecyclerView) list.findViewById(R.id.list)).findContainingItemView(row).findViewById(R.id.list_item).performClick();
    }

    /** The fragment MainActivity shows in its holder, once it is of the given type. */
    static <T extends Fragment> T screen(MainActivity activity, Class<T> type) throws InterruptedException {
        waitFor(type.getSimpleName(), () -> type.isInstance(current(activity)) && current(activity).getView() != null);
        return type.cast(current(activity));
    }

    /** A fragment of the given type nested in the one MainActivity shows, once its view exists. */
    public static <T extends Fragment> T child(MainActivity activity, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            Fragment shown = current(activity);
            if (shown == null || !shown.isAdded()) return false;
            for (Fragment child : shown.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) found[0] = child;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Swipes a list row open the way a finger does: the fragment's ItemTouchHelper callback draws
     * the row moved to the start (a swipe gesture cannot be dispatched under Robolectric).
     */
    static void swipe(Fragment fragment, RecyclerView.ViewHolder row) throws ReflectiveOperationException {
        Field helperField = fragment.getClass().getDeclaredField("itemTouchHelper");
        helperField.setAccessible(true);
        Object helper = helperField.get(fragment);
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) callbackField.get(helper);
        callback.onChildDraw(new Canvas(), (RecyclerView) row.itemView.getParent(), row, -row.itemView.getWidth() / 2f, 0,
                ItemTouchHelper.ACTION_STATE_SWIPE, true);
    }

    static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** Waits until a shown text view under the view has the text, and returns that view. */
    static TextView text(View root, String text) throws InterruptedException {
        return text(root, text, false);
    }

    /** Waits until a shown text view under the view has the text (or starts with it), and returns it. */
    static TextView text(View root, String text, boolean prefix) throws InterruptedException {
        TextView[] found = new TextView[1];
        waitFor(() -> "\"" + text + "\" in " + texts(root), () -> (found[0] = find(root, text, prefix)) != null);
        return found[0];
    }

    private static TextView find(View view, String text, boolean prefix) {
        if (!view.isShown()) return null;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (prefix ? shown.startsWith(text) : shown.equals(text)) return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown text views under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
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

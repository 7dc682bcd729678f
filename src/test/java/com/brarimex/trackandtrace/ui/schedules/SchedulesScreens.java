package com.brarimex.trackandtrace.ui.schedules;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the schedules screens of the running app for the tests of this package: opens
 * MainActivity on the Schedules tab, as the start-up does for that state, and finds, reads and taps
 * the screens' views. Rx work on io threads is real, so waits are bounded polls of the main looper.
 */
final class SchedulesScreens {

    private static final long TIMEOUT_MS = 20_000;

    final MainActivity activity;

    private SchedulesScreens(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A user who got the terms at start-up and accepted them at onboarding is on the main screen
     * and taps its Schedules tab.
     */
    static SchedulesScreens open() {
        AppComponent app = ((TrackAndTraceApp) RuntimeEnvironment.getApplication()).component();
        app.helpManager().syncTermsAndConditions().toBlocking().first();
        app.preferenceManager().setTermsAccepted(true);
        forgetFileProviderRoots();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_STATE, MainPresenter.State.SHIPMENTS);
        SchedulesScreens screens = new SchedulesScreens(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        screens.waitFor(() -> screens.shown() != null);
        ((TabLayout) screens.activity.findViewById(R.id.tabs)).getTabAt(1).select();
        screens.waitFor(() -> screens.shown() instanceof SchedulesFragment && screens.tab(0) != null);
        return screens;
    }

    /**
     * FileProvider keeps the roots it read in a static cache, while Robolectric gives each test
     * another files directory: a share after the first test's would find no root for its image.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen in the activity's fragment holder. */
    Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** The page of the Schedules pager: 0 point to point, 1 port calls, 2 vessels. */
    Fragment tab(int index) {
        Fragment schedules = shown();
        if (!(schedules instanceof SchedulesFragment) || schedules.getView() == null) return null;
        for (Fragment page : schedules.getChildFragmentManager().getFragments()) {
            if (page.getView() != null && pageIndex(page) == index) return page;
        }
        return null;
    }

    private static int pageIndex(Fragment page) {
        String name = page.getClass().getSimpleName();
        return name.startsWith("PointToPoint") ? 0 : name.startsWith("PortCalls") ? 1 : 2;
    }

    void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out on " + shown() + ": " + texts(activity.getWindow().getDecorView()));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper, frames included. */
    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Taps a view of the shown screen. */
    void tap(int id) {
        View view = find(id);
        if (view == null) throw new AssertionError("No view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        view.performClick();
        idle();
    }

    /** Switches the Schedules pager to a tab, as tapping its title does. */
    void showTab(int index) {
        ((TabLayout) shown().getView().findViewById(R.id.tabs)).getTabAt(index).select();
        waitFor(() -> tab(index) != null && ((ViewPager) shown().getView().findViewById(R.id.view_pager)).getCurrentItem() == index);
    }

    /** The shown screen's views: the current tab's on the Schedules pager. */
    private View root() {
        if (shown() instanceof SchedulesFragment && shown().getView() != null) {
            Fragment page = tab(((ViewPager) shown().getView().findViewById(R.id.view_pager)).getCurrentItem());
            if (page != null) return page.getView();
        }
        return activity.findViewById(R.id.fragment_holder);
    }

    View find(int id) {
        View view = root().findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    void type(String text) {
        ((EditText) find(R.id.search)).setText(text);
        idle();
    }

    /** Sets the date picker the screen opened to a day and confirms it. */
    void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The list of the shown screen. */
    RecyclerView list() {
        return (RecyclerView) find(R.id.list);
    }

    /** The row at an adapter position of the shown list, scrolled into view. */
    View row(int position) {
        list().scrollToPosition(position);
        waitFor(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of the shown list that shows the text, scrolling to it. */
    void tapRow(String text) {
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            View row = row(i);
            if (texts(row).contains(text)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No row " + text + " in " + texts(list()));
    }

    /** The texts of the shown text views under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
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

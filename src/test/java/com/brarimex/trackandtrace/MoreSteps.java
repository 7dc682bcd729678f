package com.brarimex.trackandtrace;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brarimex.trackandtrace.StartupSteps.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brarimex.trackandtrace.data.api.HeadersJavaProcedureInvoker;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps through the More-tab screens of the running app (MainActivity and its fragments) against
 * the stand-in back end: the looper runs, with the app's io threads waited for, until the screen
 * shows what the step expects.
 */
final class MoreSteps {

    private MoreSteps() {
    }

    static AppComponent component() {
        return ((TrackAndTraceApp) RuntimeEnvironment.getApplication()).component();
    }

    /**
     * Starts the app from the launcher as a returning user (language chosen, the server's terms
     * synced and accepted, role screen and carousel seen); the splash opens MainActivity.
     */
    static MainActivity start() throws Exception {
        PreferenceManager prefs = component().preferenceManager();
        prefs.setVersionCode(395);
        prefs.setHasLanguage(true);
        prefs.setLanguageCode("EN");
        prefs.isRolesScreenShown(true);
        prefs.setInterstitialShown(true);
        component().helpManager().syncTermsAndConditions().toBlocking().first();
        prefs.setTermsAccepted(true);
        MainActivity main = (MainActivity) StartApp.launch().activity;
        // The first tab's screen comes once the tracked items are read; taps before it are undone.
        shown(main, Fragment.class);
        return main;
    }

    /** MainActivity started with a state, as the login, customer and PIN screens start it. */
    static MainActivity open(MainPresenter.State state) {
        // As installed, the app is signed; the sign-in screen reads the signature.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[]{new Signature("00")};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_STATE, state);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Signs the stand-in's user in as the login and customer screens do, after the start-up's
     * config sync.
     */
    static void signedIn() {
        assertTrue(component().configManager().updateConfigs().toBlocking().first());
        assertNull(component().loginManager().azureExternalLogin("jane.shipper", "Harbour#2024").toBlocking().first());
        assertTrue(component().loginManager().setCurrentCustomer("40600001234").toBlocking().first());
        component().preferenceManager().setLoggedIn(true);
    }

    /** The resumed fragment of the type, once MainActivity shows it. */
    static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        try {
            until(() -> {
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null) {
                        found[0] = fragment;
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(type.getSimpleName() + " not shown; shown: "
                    + activity.getSupportFragmentManager().getFragments());
        }
        return type.cast(found[0]);
    }

    /** Taps the More tab, then the item's row in its menu. */
    static void more(MainActivity activity, MenuItem item) {
        find(activity.getWindow().getDecorView(), TabLayout.class).getTabAt(MenuItem.MORE.ordinal()).select();
        Fragment more = shown(activity, com.brarimex.trackandtrace.ui.morebottomtab.MoreBottomTabFragment.class);
        tapRow(more.getView().findViewById(R.id.expandable_menu), activity.translate(item.getText()));
    }

    /** Taps the row of the list that shows the text, where the row takes taps. */
    static void tapRow(RecyclerView list, String text) {
        View tap = row(list, text);
        while (!tap.hasOnClickListeners()) {
            tap = (View) tap.getParent();
        }
        tap.performClick();
    }

    /** The view of the list's row that shows the text, once the list shows it. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        until(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                found[0] = withText(list.getChildAt(i), text);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until the fragment's toolbar carries the action. */
    static void action(Fragment fragment, int id) {
        Toolbar toolbar = fragment.getView().findViewById(R.id.toolbar);
        until(() -> toolbar.getMenu().findItem(id) != null);
    }

    /** Taps the fragment's toolbar action, as the user would; a disabled action does nothing. */
    static void tapAction(Fragment fragment, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = fragment.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
    }

    /** Whether the fragment's toolbar action can be tapped. */
    static boolean enabled(Fragment fragment, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = fragment.getView().findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(id).isEnabled();
    }

    /** The title the fragment's toolbar shows. */
    static String title(Fragment fragment) {
        return String.valueOf(((Toolbar) fragment.getView().findViewById(R.id.toolbar)).getTitle());
    }

    static TextView text(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    static void type(Fragment fragment, int id, String text) {
        text(fragment, id).setText(text);
    }

    /** The dialog the app shows next, once it is showing. */
    static Dialog dialog() {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The user leaves the app's screen for a while and comes back to it. */
    static void leaveAndReturn(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** The texts of a shown dialog. */
    static String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * What the stand-in kept of the forms posted to a help procedure, read with the app's own MFP
     * client.
     */
    static String kept(String procedure) {
        return component().rxMfp().invokeProcedure(new HeadersJavaProcedureInvoker.Builder(
                RuntimeEnvironment.getApplication(), "help", procedure).build(), false)
                .toBlocking().first().getResponseText();
    }

    /** The first column of each row the query finds in the app's database, such as its retry queues. */
    static List<String> queued(String query) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("trackandtrace.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        try (Cursor found = db.rawQuery(query, null)) {
            while (found.moveToNext()) {
                rows.add(found.getString(0));
            }
        } finally {
            db.close();
        }
        return rows;
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

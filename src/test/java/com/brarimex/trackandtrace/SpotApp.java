package com.brarimex.trackandtrace;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spotOffers.SpotOffersFragment;
import com.brarimex.trackandtrace.ui.spotOffers.commodity.CommodityListFragment;
import com.brarimex.trackandtrace.ui.spotOffers.porttoport.PortsListFragment;
import com.brarimex.trackandtrace.ui.spotOffers.pricebook.PriceAndBookFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferlist.SpotOfferListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The Price & Book tests' way through the running app: an onboarded install started from the
 * launcher, the Price & Book tab, the login screen the spot form asks for, and the form's pickers.
 */
public final class SpotApp {

    private SpotApp() {
    }

    /** Starts the app from the launcher and opens the Price & Book tab. */
    public static MainActivity start() throws Exception {
        StartupSteps.onboarded();
        // An installed app is signed; the login screen logs its signature's hash.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature(new byte[]{1})};
        MainActivity main = (MainActivity) StartApp.launch().activity;
        await(() -> top(main) != null && top(main).getView() != null);
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        return main;
    }

    /** Signs jane.shipper in on the login screen shown, for her first customer. */
    public static void logIn(MainActivity main) throws Exception {
        View form = shown(main, LoginFragment.class).getView();
        ((EditText) form.findViewById(R.id.usernameTet)).setText("jane.shipper");
        ((EditText) form.findViewById(R.id.passwordTet)).setText("Harbour#2024");
        ((CompoundButton) form.findViewById(R.id.remember_me)).setChecked(false);
        form.findViewById(R.id.sign_in_btn).performClick();
        click(shown(main, ChooseCustomerFragment.class).getView().findViewById(R.id.list), 0);
    }

    /** The spot form of a signed-in user: launcher, Price & Book, spot offers, login. */
    public static MainActivity signedIn() throws Exception {
        MainActivity main = start();
        shown(main, PriceAndBookFragment.class).getView().findViewById(R.id.checkSpotOffer).performClick();
        logIn(main);
        await(() -> top(main) instanceof SpotOffersFragment && top(main).getView() != null
                && top(main).getView().findViewById(R.id.spot_offer_layout).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Opens the form's picker through the field, types the query and taps the row. */
    public static void pick(MainActivity main, int field, Class<? extends Fragment> picker, String query, int row) throws Exception {
        Fragment form = top(main);
        form.getView().findViewById(field).performClick();
        View screen = shown(main, picker).getView();
        if (query != null) ((EditText) screen.findViewById(R.id.search)).setText(query);
        click(screen.findViewById(R.id.list), row);
        await(() -> top(main) == form && form.getView() != null);
    }

    /** Fills the form (a favourite commodity, the default container) and taps view prices. */
    public static SpotOfferListFragment search(MainActivity main, String from, String to, boolean carrierPickup) throws Exception {
        pick(main, R.id.from_city_field, PortsListFragment.class, from, 1);
        pick(main, R.id.to_city_field, PortsListFragment.class, to, 1);
        pick(main, R.id.commodity_details, CommodityListFragment.class, null, 0);
        if (carrierPickup) top(main).getView().findViewById(R.id.carrierCL).performClick();
        top(main).getView().findViewById(R.id.view_prices_btn).performClick();
        return shown(main, SpotOfferListFragment.class);
    }

    /** Stops the stand-in and drops a data copy that startServer made. */
    public static void stopServer() {
        StartupSteps.stopServer();
    }

    /** Starts the stand-in on a copy of its data with the file changed by edit. */
    public static void startServer(String file, Consumer<JsonObject> edit) throws Exception {
        StartupSteps.startServer(file, edit);
    }

    /** Taps the row at the position once the list shows it. */
    public static void click(RecyclerView list, int position) throws Exception {
        await(() -> list.getLayoutManager() != null && list.getLayoutManager().findViewByPosition(position) != null);
        list.getLayoutManager().findViewByPosition(position).performClick();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the value is there and not false (io work runs on real threads). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            T found = value.get();
            if (found != null && !Boolean.FALSE.equals(found)) return found;
            Thread.sleep(20);
        }
        throw new AssertionError("Timed out waiting");
    }

    public static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** Waits for a screen of the type to be the one shown, with its view. */
    public static <F extends Fragment> F shown(MainActivity main, Class<F> type) throws InterruptedException {
        try {
            return await(() -> type.isInstance(top(main)) && top(main).getView() != null ? type.cast(top(main)) : null);
        } catch (AssertionError e) {
            throw new AssertionError("Expected " + type.getSimpleName() + ", shown " + top(main));
        }
    }
}

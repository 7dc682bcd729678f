package com.brarimex.trackandtrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard.DashboardFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols.GuestFollowedBolsFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.BolsListFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs of a signed-in customer on the Shipments tab (J33, J34a, J34b, J37), through the running
 * app against the stand-in back end: the user has two customers and picks the first one.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    private static final String FIRST = "Harbour Goods BV";
    private static final String SECOND = "Harbour Goods Logistics";

    @After
    public void stopServer() {
        StartupSteps.stopServer();
    }

    private static View dashboard(MainActivity main) throws Exception {
        MainShell.signIn(main, "jane.shipper", "Harbour#2024", FIRST);
        DashboardFragment dashboard = MainShell.child(main, DashboardFragment.class);
        TextView arriving = dashboard.getView().findViewById(R.id.arriving_circle);
        MainShell.waitFor("the summary", () -> arriving.getText().length() > 0 && !"-".contentEquals(arriving.getText()));
        return dashboard.getView();
    }

    /** J33: the dashboard of the picked customer counts its shipments and pending tasks. */
    @Test
    public void dashboardShowsSummary() throws Exception {
        View dashboard = dashboard(MainShell.start());

        assertEquals("1", ((TextView) dashboard.findViewById(R.id.arriving_circle)).getText().toString());
        assertEquals("0", ((TextView) dashboard.findViewById(R.id.departing_circle)).getText().toString());
    }

    /** J33: a BoL whose ETA moved by 7 days counts once as "changed by 7+ days". */
    @Test
    public void dashboardCountsSevenPlusDaysEtaChange() throws Exception {
        StartupSteps.startServer("tracking.json", data -> data.getAsJsonArray("bols").get(0).getAsJsonObject()
                .getAsJsonObject("arrival").getAsJsonObject("latestEtaChange").addProperty("scheduledUtc", "@today+9T06:00:00.000Z"));
        View dashboard = dashboard(MainShell.launch());

        assertEquals("1", ((TextView) dashboard.findViewById(R.id.changed_by_seven_plus_days_value)).getText().toString());
    }

    /**
     * J34a: the arriving tile lists the customer's BoLs arriving in the next 7 days; after a switch
     * to the other customer, who has none, its list is empty as its count.
     */
    @Test
    public void arrivingTileListsBols() throws Exception {
        MainActivity main = MainShell.start();
        View dashboard = dashboard(main);

        dashboard.findViewById(R.id.arriving_circle).performClick();

        View list = MainShell.screen(main, BolsListFragment.class).getView();
        MainShell.text(list, "B/L 218334560");

        main.onBackPressed();
        View shipments = MainShell.screen(main, GuestFollowedBolsFragment.class).getView();
        shipments.findViewById(R.id.switch_customer).performClick();
        MainShell.pickCustomer(main, SECOND);
        TextView arriving = MainShell.child(main, DashboardFragment.class).getView().findViewById(R.id.arriving_circle);
        MainShell.waitFor("the other customer's summary", () -> "0".contentEquals(arriving.getText()));
        arriving.performClick();
        View other = MainShell.screen(main, BolsListFragment.class).getView();
        MainShell.waitFor("the list", () -> other.findViewById(R.id.empty).isShown()
                || MainShell.texts(other).contains("B/L 218334560"));
        assertFalse(MainShell.texts(other).toString(), MainShell.texts(other).contains("B/L 218334560"));
    }

    /** J34b: the pending SI tile lists the shipments whose shipping instructions are due. */
    @Test
    public void pendingSiTileListsTasks() throws Exception {
        MainActivity main = MainShell.start();
        View dashboard = dashboard(main);

        dashboard.findViewById(R.id.pending_si_section).performClick();

        View list = MainShell.screen(main, BolsListFragment.class).getView();
        MainShell.text(list, "218556902");
    }

    /** J37: the switch icon on Shipments picks the other customer, whose name then labels the dashboard tab. */
    @Test
    public void switchCustomer() throws Exception {
        MainActivity main = MainShell.start();
        dashboard(main);
        View shipments = MainShell.screen(main, GuestFollowedBolsFragment.class).getView();

        shipments.findViewById(R.id.switch_customer).performClick();
        MainShell.pickCustomer(main, SECOND);

        View shown = MainShell.screen(main, GuestFollowedBolsFragment.class).getView();
        TabLayout tabs = shown.findViewById(R.id.tabs);
        MainShell.waitFor("the switched customer", () -> SECOND.contentEquals(tabs.getTabAt(0).getText()));
        assertTrue(shown.findViewById(R.id.switch_customer).isShown());
    }
}

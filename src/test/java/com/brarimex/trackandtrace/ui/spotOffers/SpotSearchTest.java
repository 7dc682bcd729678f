/*
 * Drives the spot offer search screen of the signed-in app under Robolectric, using SpotApp
 * helpers to pick values from list fragments, click, wait and read text back. Every test runs
 * between StandInServer.start and StandInServer.stop. The first test follows the form through view
 * prices and back to the recent search row. The second reads the stored recent search from the
 * app's component, and the third steps the container weight across its allowed range while
 * watching the view prices button.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.SpotApp;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.model.spot.RecentSpotSearch;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spotOffers.commodity.CommodityListFragment;
import com.brarimex.trackandtrace.ui.spotOffers.containers.SpotContainerFragment;
import com.brarimex.trackandtrace.ui.spotOffers.porttoport.PortsListFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferlist.SpotOfferListFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** J52, the spot offer search form, through the running app against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SpotSearchTest {

    /**
     * Runs before each test, so the server is already up when the test calls SpotApp.signedIn.
     */
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * JUnit runs this even when the test fails, so a failed test does not leave the server
     * started.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Ports, container type and a favourite commodity fill the form; the search is kept as a recent one. */
    @Test
    public void formSearchesAndKeepsTheRecentSearch() throws Exception {
        MainActivity main = SpotApp.signedIn();
        // Nothing is picked yet, so the button starts disabled.
        assertFalse(SpotApp.top(main).getView().findViewById(R.id.view_prices_btn).isEnabled());

        // The asserts below show that these queries end up as Shanghai and Rotterdam.
        SpotApp.pick(main, R.id.from_city_field, PortsListFragment.class, "Shang", 1);
        SpotApp.pick(main, R.id.to_city_field, PortsListFragment.class, "Rotter", 1);
        SpotApp.pick(main, R.id.container_details, SpotContainerFragment.class, null, 0);
        SpotApp.pick(main, R.id.commodity_details, CommodityListFragment.class, null, 0);
        SpotApp.top(main).getView().findViewById(R.id.carrierCL).performClick();
        View form = SpotApp.top(main).getView();
        assertEquals("Shanghai, Greater China, China", SpotApp.text(form, R.id.point_to_point_from));
        assertEquals("Rotterdam, Europe, Netherlands", SpotApp.text(form, R.id.point_to_point_to));
        assertEquals("Electronics", SpotApp.text(form, R.id.commodity_details));
        // With origin, destination, container and commodity all set, the button is on.
        assertTrue(form.findViewById(R.id.view_prices_btn).isEnabled());

        form.findViewById(R.id.view_prices_btn).performClick();
        SpotApp.shown(main, SpotOfferListFragment.class);
        // Going back from the offer list returns to SpotOffersFragment, whose recent search row is
        // checked through an await rather than asserted at once.
        main.onBackPressed();
        View again = SpotApp.shown(main, SpotOffersFragment.class).getView();
        SpotApp.await(() -> again.findViewById(R.id.recent_search_view).getVisibility() == View.VISIBLE);
        // SHA is the origin id shown for the Shanghai search just made.
        assertEquals("SHA", SpotApp.text(again, R.id.origin_location_id));
    }

    /** A recent search read back keeps the country geo ids of its origin and destination. */
    @Test
    public void recentSearchKeepsItsCountries() throws Exception {
        MainActivity main = SpotApp.signedIn();
        SpotApp.search(main, "Shang", "Rotter", false);

        // The lambda gives null while the list is empty; once it is not, the first stored search
        // is used.
        RecentSpotSearch recent = SpotApp.await(() -> {
            List<RecentSpotSearch> searches = ((TrackAndTraceApp) RuntimeEnvironment.getApplication()).component()
                    .sportsManager().getRecentSearches().toBlocking().first();
            return searches.isEmpty() ? null : searches.get(0);
        });
        assertEquals("GEO-CN", recent.origin().countryGeoId());
        assertEquals("GEO-NL", recent.destination().countryGeoId());
    }

    /** A weight per container outside 1000 to 99000 kg keeps view prices off. */
    @Test
    public void weightOutOfRangeDisablesViewPrices() throws Exception {
        MainActivity main = SpotApp.signedIn();
        SpotApp.pick(main, R.id.from_city_field, PortsListFragment.class, "Shang", 1);
        SpotApp.pick(main, R.id.to_city_field, PortsListFragment.class, "Rotter", 1);
        SpotApp.pick(main, R.id.commodity_details, CommodityListFragment.class, null, 0);
        View form = SpotApp.top(main).getView();
        EditText weight = form.findViewById(R.id.weight_container);
        // No container is picked here, yet the button is already on, so the steps below change
        // only the weight.
        assertTrue(form.findViewById(R.id.view_prices_btn).isEnabled());

        // Each value is checked right after setText: 500 is under 1000 and 120000 is over 99000,
        // so both turn the button off, and 24000 lies inside the range and turns it back on.
        weight.setText("500");
        assertFalse(form.findViewById(R.id.view_prices_btn).isEnabled());
        weight.setText("120000");
        assertFalse(form.findViewById(R.id.view_prices_btn).isEnabled());
        weight.setText("24000");
        assertTrue(form.findViewById(R.id.view_prices_btn).isEnabled());
    }
}

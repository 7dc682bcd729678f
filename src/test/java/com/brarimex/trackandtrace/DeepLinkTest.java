/*
 * Robolectric tests that open the app's link activities with ACTION_VIEW intents and check which
 * MainActivity follows, with which extras and fragment, or that no activity follows. Before each
 * test StandInServer starts and the user is marked onboarded, and StartupSteps.stopServer runs
 * afterwards. Branch links carry linkType and its parameters as query values, the instantPrice
 * link goes to SplashActivity directly, and the app's custom scheme goes through DeepLinkActivity,
 * which starts SplashActivity or MainActivity. Fragments are checked through until with a
 * condition instead of right after an activity opens.
 */
package com.brarimex.trackandtrace;

import static com.brarimex.trackandtrace.StartupSteps.app;
import static com.brarimex.trackandtrace.StartupSteps.next;
import static com.brarimex.trackandtrace.StartupSteps.nextStarted;
import static com.brarimex.trackandtrace.StartupSteps.onboarded;
import static com.brarimex.trackandtrace.StartupSteps.open;
import static com.brarimex.trackandtrace.StartupSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.BranchDeepLinkActivity;
import com.brarimex.trackandtrace.ui.DeepLinkActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.main.splash.SplashActivity;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * J42 to J45: links that open the app on a screen, for a user who went through the onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        // The server is started before the onboarded step, so each test begins from an onboarded
        // user with the back end already up.
        onboarded();
    }

    @After
    public void stopServer() {
        StartupSteps.stopServer();
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /**
     * Passes once the fragment manager holds a fragment under fragmentTag; it checks only that the
     * fragment is present, not that it is visible.
     */
    private static void shows(MainActivity main, String fragmentTag) {
        until(() -> main.getSupportFragmentManager().findFragmentByTag(fragmentTag) != null);
    }

    /** J42: a shared shipment link opens the shipment search for its id. */
    @Test
    public void branchShipmentLinkOpensShipmentSearch() {
        open(BranchDeepLinkActivity.class, view("https://link.carrier.example/?linkType=shipment&shipmentID=218334560"));

        MainActivity main = next(MainActivity.class);
        // The link's shipmentID reaches MainActivity under the extra key shipmentIdDeelLink,
        // exactly as written here, and the state extra selects SEARCH_SHIPMENT.
        assertEquals(MainPresenter.State.SEARCH_SHIPMENT, main.getIntent().getSerializableExtra("state"));
        assertEquals("218334560", main.getIntent().getStringExtra("shipmentIdDeelLink"));
        shows(main, "search_shipment");
    }

    /** J43: a shared route link opens the point-to-point results of that search. */
    @Test
    public void branchRouteLinkOpensPointToPointResults() {
        // The date is today in yyyy-MM-dd form, so the search is never for a past day, whatever
        // day the test runs.
        String date = LocalDate.now().toString("yyyy-MM-dd");
        open(BranchDeepLinkActivity.class, view("https://link.carrier.example/?linkType=route"
                + "&departureLocation=GEO-CNSHA&departureCityName=Shanghai&departureCountryCode=CN&departureHaulage=CY"
                + "&arrivalLocation=GEO-NLRTM&arrivalCityName=Rotterdam&arrivalCountryCode=NL&arrivalHaulage=CY"
                + "&numberOfWeeks=4&containerType=42G1&date=" + date + "&inquiryType=D"));

        MainActivity main = next(MainActivity.class);
        PointToPointSearch search = main.getIntent().getParcelableExtra("pointToPointSearch");
        assertEquals("GEO-CNSHA", search.departure().location().geoId());
        assertEquals("Rotterdam", search.arrival().location().name());
        // The link's query, including inquiryType=D, is expected to come out as an
        // earliest-departure search.
        assertTrue(search.isEarliestDeparture());
        shows(main, "point_to_point_result");
    }

    /** A link without its link type opens nothing. */
    @Test
    public void branchLinkWithoutTypeOpensNothing() {
        Activity branch = open(BranchDeepLinkActivity.class, view("https://link.carrier.example/?shipmentID=218334560"));

        until(() -> true);
        // Without linkType the activity finishes without starting anything; getNextStartedActivity
        // returns null when no intent was started.
        assertTrue(branch.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** J44: the dynamic link /instantPrice starts the app on Price &amp; Book. */
    @Test
    public void instantPriceLinkOpensPriceAndBook() {
        open(SplashActivity.class, view("https://link.carrier.example/instantPrice"));

        MainActivity main = next(MainActivity.class);
        assertEquals(MainPresenter.State.SPOT_OFFERS, main.getIntent().getSerializableExtra("state"));
        shows(main, "price_book");
    }

    /** J45: the app's own scheme: /schedules starts the app on the schedules tab, /main opens the main screen. */
    @Test
    public void customSchemeLinksOpenSchedulesAndMain() {
        open(DeepLinkActivity.class, view("maersktrackandtrace://app/schedules"));
        // The custom-scheme link does not open MainActivity itself; it starts SplashActivity with
        // is_deep_link_flag set, and the test opens that intent to follow the flow on to the
        // schedules fragment.
        Intent splash = nextStarted(SplashActivity.class);
        assertTrue(splash.getBooleanExtra("is_deep_link_flag", false));
        open(SplashActivity.class, splash);
        shows(next(MainActivity.class), "schedules");

        // The /main path starts MainActivity straight from DeepLinkActivity, and the test stops at
        // that started intent.
        open(DeepLinkActivity.class, view("maersktrackandtrace://app/main"));
        nextStarted(MainActivity.class);
    }

    /** A link of the app's scheme that no screen takes opens nothing. */
    @Test
    public void unknownCustomSchemeLinkOpensNothing() {
        Activity link = open(DeepLinkActivity.class, view("maersktrackandtrace://app/unknown"));

        // Here the assertions run straight after open, without first waiting through until.
        assertTrue(link.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}

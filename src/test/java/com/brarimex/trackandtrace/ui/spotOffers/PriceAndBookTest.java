/*
 * Drives the Price & Book landing screen of the running app under Robolectric, with StandInServer
 * started before each test and stopped after it. The one test checks two paths off the landing
 * screen: the explore control starts an ACTION_VIEW activity, and the spot offer control takes a
 * guest through SpotApp.logIn to the spot offer search form.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.SpotApp;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spotOffers.pricebook.PriceAndBookFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** J51 through the running app, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PriceAndBookTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The Price & Book tab: spot offers ask a guest to log in, after which the search form shows. */
    @Test
    public void landingLeadsGuestThroughLoginToTheForm() throws Exception {
        MainActivity main = SpotApp.start();
        View landing = SpotApp.shown(main, PriceAndBookFragment.class).getView();
        landing.findViewById(R.id.explore_us_loc_view).performClick();
        // Robolectric records started activities instead of launching them, so
        // getNextStartedActivity shows what the explore tap fired; only its action is checked, not
        // its data.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        landing.findViewById(R.id.checkSpotOffer).performClick();
        // A guest tapping checkSpotOffer is sent to log in first, so SpotOffersFragment is only
        // looked for after the login completes.
        SpotApp.logIn(main);
        SpotApp.shown(main, SpotOffersFragment.class);
        // The fragment being shown does not yet mean the form is laid out, so await keeps polling
        // the top fragment until spot_offer_layout turns VISIBLE.
        SpotApp.await(() -> SpotApp.top(main).getView().findViewById(R.id.spot_offer_layout).getVisibility() == View.VISIBLE);
    }
}

/*
 * Opens the first offer of a Shanghai to Rotterdam search against StandInServer and checks the
 * detail's price and breakdown, the D&D and extra charges tabs, and the hand-off to the website
 * booking WebView. Each test signs in and reaches the detail through offerDetail. One test
 * replaces the server started in setup with one serving spot.json edited to carry a second D&D
 * condition. Lists and pages fill in asynchronously, so every check on them waits through
 * SpotApp.await.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.SpotApp;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.SpotChargesFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotbooking.SpotBookingWebView;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.SpotOfferDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServer;

/** J54 and J57 through the running app, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SpotOfferDetailTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        // Teardown calls SpotApp.stopServer, the same helper class one test uses to start its own
        // server with edited data.
        SpotApp.stopServer();
    }

    /** The first offer of a Shanghai to Rotterdam search, opened. */
    static View offerDetail(MainActivity main) throws Exception {
        // carrierPickup is false here; tapping row 0 of the result list opens the detail, whose
        // root view is returned once SpotOfferDetailFragment is shown.
        SpotApp.click(SpotApp.search(main, "Shang", "Rotter", false).getView().findViewById(R.id.spot_offer_list), 0);
        return SpotApp.shown(main, SpotOfferDetailFragment.class).getView();
    }

    /** The price and its breakdown, then the D&D and extra charges tabs. */
    @Test
    public void detailShowsPriceAndCharges() throws Exception {
        MainActivity main = SpotApp.signedIn();
        View detail = offerDetail(main);
        assertEquals("From Shanghai", SpotApp.text(detail, R.id.from_city_tv));
        // Only the ".00" ending is checked, so the test holds for whatever whole amount the offer
        // data carries.
        assertTrue(SpotApp.text(detail, R.id.total_price_tv).endsWith(".00"));
        detail.findViewById(R.id.show_price_view).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.list_surcharges).getVisibility());
        RecyclerView breakdown = detail.findViewById(R.id.list_surcharges);
        // The breakdown list turns visible at once but its rows bind later, so the test waits for
        // exactly two children before reading the second one.
        SpotApp.await(() -> breakdown.getChildCount() == 2);
        assertEquals("Origin charges", SpotApp.text(breakdown.getChildAt(1), R.id.group_title_label));
        // The date must read as two digits, a space and three word characters; the actual text is
        // the failure message.
        assertTrue(SpotApp.text(detail, R.id.si_date_tv), SpotApp.text(detail, R.id.si_date_tv).matches("\\d\\d \\w{3}"));

        detail.findViewById(R.id.additionalChargesCV).performClick();
        View charges = SpotApp.shown(main, SpotChargesFragment.class).getView();
        TabLayout tabs = charges.findViewById(R.id.tabs);
        assertEquals(main.getString(R.string.spot_dnd_charges_tab), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.spot_extra_charges_tab), tabs.getTabAt(1).getText().toString());
        ViewPager pager = charges.findViewById(R.id.view_pager);
        // The pager attaches its pages later; the lambda gives null until both exist, then the
        // first page, which await hands back.
        RecyclerView dnd = SpotApp.await(() -> pager.getChildCount() == 2 ? (RecyclerView) pager.getChildAt(0) : null);
        RecyclerView extra = (RecyclerView) pager.getChildAt(1);
        // D&D: header, divider, free time and two charge periods; extra: header, two fees, footer.
        assertEquals(5, dnd.getAdapter().getItemCount());
        assertEquals(4, extra.getAdapter().getItemCount());
    }

    /** With a second D&D condition, its free time row shows that condition's own currency. */
    @Test
    public void secondDndConditionShowsItsOwnFreeTimeCurrency() throws Exception {
        // The server from setup is stopped so one serving the edited data can take its place.
        StandInServer.stop();
        SpotApp.startServer("spot.json", json -> {
            // deepCopy keeps the edits off the first condition; the copy is renamed and each of
            // its per-diem charges gets EUR as currency.
            JsonObject detention = json.getAsJsonArray("importDnDConditions").get(0).getAsJsonObject().deepCopy();
            detention.addProperty("displayName", "Import detention");
            detention.getAsJsonArray("chargePerDiemAfterFreetime")
                    .forEach(charge -> charge.getAsJsonObject().addProperty("currencyOfCharge", "EUR"));
            // Appended last, the copy becomes the second condition, so its rows follow all rows of
            // the first.
            json.getAsJsonArray("importDnDConditions").add(detention);
        });
        MainActivity main = SpotApp.signedIn();
        offerDetail(main).findViewById(R.id.additionalChargesCV).performClick();
        ViewPager pager = SpotApp.shown(main, SpotChargesFragment.class).getView().findViewById(R.id.view_pager);
        RecyclerView dnd = SpotApp.await(() -> pager.getChildCount() == 2 ? (RecyclerView) pager.getChildAt(0) : null);
        // Header, divider, free time, two charges and divider of the first condition; then the second header and free time.
        dnd.scrollToPosition(7);
        RecyclerView.ViewHolder free = SpotApp.await(() -> dnd.findViewHolderForAdapterPosition(7));
        // "EUR 0" shows the free-time row takes the currency of the copied condition's charges,
        // not that of the first condition.
        assertEquals("EUR 0", SpotApp.text(free.itemView, R.id.dndFreeCost));
    }

    /** Try again hands the offer to the website booking through a data set. */
    @Test
    public void bookOnTheWebsiteThroughADataSet() throws Exception {
        MainActivity main = SpotApp.signedIn();
        offerDetail(main).findViewById(R.id.booking_try_again).performClick();
        WebView page = SpotApp.shown(main, SpotBookingWebView.class).getView().findViewById(R.id.webview);
        // The page loads asynchronously, so the URL is awaited until non-null.
        String url = SpotApp.await(() -> shadowOf(page).getLastLoadedUrl());
        // The correlation id must be 36 characters of hex digits and hyphens, the length of a UUID
        // string; the token ends in a dot and digits.
        assertTrue(url, url.matches("https://carrier\\.example/book/spot\\?token=fr-jane-2e6f\\.\\d+&correlationId=[-0-9a-f]{36}"));
    }

    /** A window the page opens by script, with no link under a touch, leaves the booking page in place. */
    @Test
    public void scriptWindowWithoutLinkKeepsTheBookingPage() throws Exception {
        MainActivity main = SpotApp.signedIn();
        offerDetail(main).findViewById(R.id.booking_try_again).performClick();
        WebView page = SpotApp.shown(main, SpotBookingWebView.class).getView().findViewById(R.id.webview);
        // An UNKNOWN_TYPE hit test with no extra stands for a touch on no link.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        // onCreateWindow is called directly with no result message; false means no new window was
        // made.
        assertFalse(shadowOf(page).getWebChromeClient().onCreateWindow(page, false, false, null));
        SpotApp.idle();
        // After the main looper runs, the booking page is still the top fragment, so nothing
        // navigated away.
        assertEquals(SpotBookingWebView.class, SpotApp.top(main).getClass());
    }
}

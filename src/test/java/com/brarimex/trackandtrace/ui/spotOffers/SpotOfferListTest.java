package com.brarimex.trackandtrace.ui.spotOffers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.SpotApp;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.webview.CustomWebViewFragment;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** J53 and J58 through the running app, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SpotOfferListTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        SpotApp.stopServer();
    }

    /** The priced sailings of the coming weeks between the two ports, one row each plus the footer. */
    @Test
    public void listsThePricedSailings() throws Exception {
        MainActivity main = SpotApp.signedIn();
        View list = SpotApp.search(main, "Shang", "Rotter", false).getView();
        RecyclerView offers = list.findViewById(R.id.spot_offer_list);
        SpotApp.await(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() > 1);
        assertEquals("From Shanghai", SpotApp.text(list, R.id.from_city_tv));
        assertEquals("Rotterdam", SpotApp.text(list, R.id.to_city_tv));
        assertEquals(View.GONE, list.findViewById(R.id.noResultView).getVisibility());
    }

    /** A phone set to Arabic, whose digits are not Latin, gets the same priced sailings. */
    @Test
    public void listsThePricedSailingsUnderArabicDigits() throws Exception {
        Locale locale = Locale.getDefault();
        try {
            MainActivity main = SpotApp.signedIn();
            Locale.setDefault(new Locale("ar"));
            View list = SpotApp.search(main, "Shang", "Rotter", false).getView();
            RecyclerView offers = list.findViewById(R.id.spot_offer_list);
            SpotApp.await(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() > 1
                    || list.findViewById(R.id.noResultView).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.findViewById(R.id.noResultView).getVisibility());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** More searches than the back end allows get its 429 answer, shown as the rate-limit screen. */
    @Test
    public void tooManySearchesShowTheRateLimitScreen() throws Exception {
        StandInServer.stop();
        SpotApp.startServer("spot.json", json -> json.addProperty("offerSearchesPerMinute", 0));
        MainActivity main = SpotApp.signedIn();
        View list = SpotApp.search(main, "Shang", "Rotter", false).getView();
        SpotApp.await(() -> list.findViewById(R.id.noResultView).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.spot_429_error_text1), SpotApp.text(list, R.id.no_results_found));
        assertEquals(View.GONE, list.findViewById(R.id.submit_quote).getVisibility());
    }

    /** No priced sailing between the ports: submit quote opens the online quote page (J58). */
    @Test
    public void noOfferLeadsToTheQuotePage() throws Exception {
        MainActivity main = SpotApp.signedIn();
        View list = SpotApp.search(main, "Rotter", "Shang", false).getView();
        SpotApp.await(() -> list.findViewById(R.id.noResultView).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.submit_quote).performClick();
        WebView page = SpotApp.shown(main, CustomWebViewFragment.class).getView().findViewById(R.id.webview);
        assertEquals("https://carrier.example/quote", SpotApp.await(() -> shadowOf(page).getLastLoadedUrl()));
    }
}

package com.brarimex.trackandtrace;

import static com.brarimex.trackandtrace.MoreSteps.component;
import static com.brarimex.trackandtrace.MoreSteps.open;
import static com.brarimex.trackandtrace.MoreSteps.shown;
import static com.brarimex.trackandtrace.MoreSteps.signedIn;
import static com.brarimex.trackandtrace.StartupSteps.until;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.brarimex.trackandtrace.ui.bookonline.BookOnlineFragment;
import com.brarimex.trackandtrace.ui.login.LoginFlow;
import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/**
 * J66: book online, as the app opens it after a sign-in started from the booking (MainActivity with
 * State.BOOK_ONLINE), against the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BookOnlineTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** J66: the booking page of the configuration opens with the user's token and session cookie. */
    @Test
    public void bookOnline() {
        signedIn();

        bookingPageLoads(open(MainPresenter.State.BOOK_ONLINE));
    }

    /** J66 before the configuration is synced: the page offers Retry, not the sign-in. */
    @Test
    public void bookOnlineWithoutConfigOffersRetry() {
        assertNull(component().loginManager().azureExternalLogin("jane.shipper", "Harbour#2024").toBlocking().first());
        component().preferenceManager().setLoggedIn(true);

        BookOnlineFragment booking = shown(open(MainPresenter.State.BOOK_ONLINE), BookOnlineFragment.class);

        until(booking.getView().findViewById(R.id.refresh)::isShown);
    }

    /**
     * J66: a user who is not signed in is asked to sign in first; signed in there, Book online
     * opens the booking page.
     */
    @Test
    public void signInFirst() {
        assertTrue(component().configManager().updateConfigs().toBlocking().first());
        MainActivity main = open(MainPresenter.State.BOOK_ONLINE);

        shown(main, LoginFragment.class);
        LoginFlow.signInAs(main, "Harbour Goods BV");

        bookingPageLoads(open(MainPresenter.State.BOOK_ONLINE));
    }

    private static void bookingPageLoads(MainActivity main) {
        BookOnlineFragment booking = shown(main, BookOnlineFragment.class);
        WebView page = booking.getView().findViewById(R.id.webview);

        until(() -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.matches("https://carrier\\.example/booking\\?brand=mcpu&id_token=fr-jane-2e6f\\.\\d+"));
        String cookies = CookieManager.getInstance().getCookie("carrier.example");
        assertTrue(cookies, cookies.contains("sslsessionid=ssl-jane-1d2e."));
    }
}

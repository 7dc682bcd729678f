package com.brarimex.trackandtrace.ui.login;

import static com.brarimex.trackandtrace.ui.login.LoginFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.login.forgotpassword.ForgotPasswordFragment;
import com.brarimex.trackandtrace.ui.login.forgotusername.ForgotUsernameFragment;
import com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry.SearchCountryFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The login screen's forgotten details: J24 password, J25 user name with the country search. */
@RunWith(RobolectricTestRunner.class)
public class ForgotTest {

    private MainActivity main;
    private LoginFragment login;

    /**
     * The server is started before main(...) so the login screen's first requests can reach it.
     * main also stores the finished-onboarding preferences, so the activity does not send the user
     * back to onboarding.
     */
    @Before
    public void openLogin() throws Exception {
        StandInServer.start();
        main = main(MainPresenter.State.LOGIN);
        // waitForScreen polls in 50 ms idle steps for up to 20 seconds, then fails with "timed out
        // waiting for LoginFragment".
        login = waitForScreen(main, LoginFragment.class);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** J24: user name and e-mail of a user ask for a new password; OK goes back to the login. */
    @Test
    public void forgotPasswordIsConfirmed() {
        click(login, R.id.forgot_password);
        ForgotPasswordFragment forgot = waitForScreen(main, ForgotPasswordFragment.class);

        type(forgot, R.id.username, "jane.shipper");
        type(forgot, R.id.email, "jane.shipper@harbourgoods.example");
        click(forgot, R.id.submit_button);

        // dialogMessage waits for a showing dialog itself, so no waitUntil is needed before this
        // assertion.
        assertEquals("We have sent you an e-mail with the next steps.", dialogMessage());
        confirmDialog();
        // The OK button must bring LoginFragment back into the fragment holder; otherwise the wait
        // times out.
        waitForScreen(main, LoginFragment.class);
    }

    /** J24: an e-mail that is not the user's is refused with the server's message. */
    @Test
    public void forgotPasswordWithOtherEmailIsRefused() {
        click(login, R.id.forgot_password);
        ForgotPasswordFragment forgot = waitForScreen(main, ForgotPasswordFragment.class);

        type(forgot, R.id.username, "jane.shipper");
        type(forgot, R.id.email, "someone@else.example");
        click(forgot, R.id.submit_button);

        // The server's refusal arrives asynchronously, so the test polls for the error view before
        // reading its text.
        waitUntil("the error", () -> visible(forgot, R.id.submit_error_message));
        assertEquals("No user with this user name and e-mail", text(forgot, R.id.submit_error_message));
    }

    /** J24: empty fields are marked and an e-mail without domain is refused before sending. */
    @Test
    public void forgotPasswordChecksItsFields() {
        click(login, R.id.forgot_password);
        ForgotPasswordFragment forgot = waitForScreen(main, ForgotPasswordFragment.class);

        // Submitting with both fields empty must show each required marker.
        click(forgot, R.id.submit_button);
        assertTrue(visible(forgot, R.id.username_required_error));
        assertTrue(visible(forgot, R.id.email_required_error));

        type(forgot, R.id.username, "jane.shipper");
        // A value with no @domain part must be refused by the screen, before any request to the
        // server.
        type(forgot, R.id.email, "jane.shipper");
        click(forgot, R.id.submit_button);
        assertEquals("Enter a valid e-mail address.", text(forgot, R.id.submit_error_message));
        // A hidden loading view is what this test checks to show that nothing was sent.
        assertFalse(visible(forgot, R.id.loading));
    }

    /** J25: the form with a country from the search is sent, and confirmed. */
    @Test
    public void forgotUsernameWithCountryIsSent() {
        click(login, R.id.forgot_username);
        ForgotUsernameFragment forgot = waitForScreen(main, ForgotUsernameFragment.class);
        type(forgot, R.id.first_name, "Jane");
        type(forgot, R.id.last_name, "Shipper");
        type(forgot, R.id.email, "jane.shipper@harbourgoods.example");
        type(forgot, R.id.city, "Aarhus");
        type(forgot, R.id.phone_number, "87654321");
        type(forgot, R.id.company, "Harbour Goods");

        // The country is chosen on the search screen, not typed into the form.
        click(forgot, R.id.layout_country);
        SearchCountryFragment search = waitForScreen(main, SearchCountryFragment.class);
        // "denm" is a partial, lower-case filter. clickRow lays the list out at 480×1600 and waits
        // until a row shows "Denmark".
        type(search, R.id.search, "denm");
        clickRow(search, R.id.list, "Denmark");
        // The earlier forgot reference is read afterwards. The asserts therefore pass only if this
        // same form instance now holds the country and the dialling code 45.
        waitForScreen(main, ForgotUsernameFragment.class);
        assertEquals("Denmark", text(forgot, R.id.country));
        assertEquals("45", text(forgot, R.id.country_code));
        click(forgot, R.id.submit_button);

        assertEquals("Your request was sent. We will e-mail you your username.", dialogMessage());
    }

    /** J25: an empty form marks every required field and sends nothing. */
    @Test
    public void forgotUsernameRequiresItsFields() {
        click(login, R.id.forgot_username);
        ForgotUsernameFragment forgot = waitForScreen(main, ForgotUsernameFragment.class);

        click(forgot, R.id.submit_button);

        // There are eight required markers, one for each field, including the country code that
        // the country search would fill.
        for (int error : new int[]{R.id.first_name_required_error, R.id.last_name_required_error, R.id.email_required_error,
                R.id.country_required_error, R.id.city_required_error, R.id.phone_number_required_error,
                R.id.company_required_error, R.id.country_code_required_error}) {
            assertTrue(visible(forgot, error));
        }
        // The hidden loading view confirms that the empty form sent nothing.
        assertFalse(visible(forgot, R.id.loading));
    }
}

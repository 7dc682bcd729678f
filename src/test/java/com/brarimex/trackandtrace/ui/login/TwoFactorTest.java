/*
 * Signs a user in with a password before each test, waits until the two-factor screen replaces the
 * login, and then checks what its continue button does with a right, a wrong and an empty PIN. The
 * server is started before each test and stopped after it, and every test gets its own two-factor
 * fragment.
 */
package com.brarimex.trackandtrace.ui.login;

import static com.brarimex.trackandtrace.ui.login.LoginFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.login.TwoFactorAuth.TwoFactorAuthFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** J18: a user registered for the additional security PIN gives it after the password. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorTest {

    private TwoFactorAuthFragment twoFactor;

    @Before
    public void signInNeedingPin() throws Exception {
        StandInServer.start();
        MainActivity main = main(MainPresenter.State.LOGIN);
        // The last argument is the remember-me flag that PinTest sets to true to reach the PIN
        // lock; here it stays false.
        signIn(main, "li.exporter", "Yangtze!88", false);
        twoFactor = waitForScreen(main, TwoFactorAuthFragment.class);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The right PIN opens the session of the user's one customer and the shipments. */
    @Test
    public void rightPinOpensTheSession() {
        type(twoFactor, R.id.pin_input, "4711");
        click(twoFactor, R.id.continue_btn);

        assertEquals(MainPresenter.State.SHIPMENTS, started().getSerializableExtra(MainActivity.EXTRA_STATE));
        assertTrue(first(prefs().isLoggedIn()));
        assertEquals("30100009876", first(app().component().loginManager().getSelectedCustomer()).getCustomerCode());
    }

    /** A wrong PIN is refused with the screen's error. */
    @Test
    public void wrongPinIsRefused() {
        type(twoFactor, R.id.pin_input, "1234");
        click(twoFactor, R.id.continue_btn);

        // The error comes only after the server answers, so it is polled for; the empty case below
        // checks it at once, because nothing is sent.
        waitUntil("the error", () -> visible(twoFactor, R.id.error_message));
        assertEquals("The security PIN is not valid.", text(twoFactor, R.id.error_message));
        assertFalse(first(prefs().isLoggedIn()));
    }

    /** An empty PIN is not sent. */
    @Test
    public void emptyPinIsRequired() {
        click(twoFactor, R.id.continue_btn);

        assertTrue(visible(twoFactor, R.id.error_message));
        assertEquals("PIN is required", text(twoFactor, R.id.error_message));
        // A hidden loading view shows that no request was started for the empty PIN.
        assertFalse(visible(twoFactor, R.id.loading));
    }
}

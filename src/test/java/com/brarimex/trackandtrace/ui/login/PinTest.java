package com.brarimex.trackandtrace.ui.login;

import static com.brarimex.trackandtrace.ui.login.LoginFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.account.AccountFragment;
import com.brarimex.trackandtrace.ui.account.pinChanged.PinChangedFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.login.pinauth.PinAuthActivity;
import com.brarimex.trackandtrace.ui.login.pinlock.PinLockFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.util.Encryption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The mobile PIN: J22 set it, J08 unlock with it at start, J23 change it. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {

    private MainActivity main;

    @Before
    public void openLogin() throws Exception {
        StandInServer.start();
        main = main(MainPresenter.State.LOGIN);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** J22: remember me asks for a PIN twice, stores it, then goes on to the customer choice. */
    @Test
    public void rememberMeSetsTheMobilePin() {
        signIn(main, "jane.shipper", "Harbour#2024", true);
        PinLockFragment pinLock = waitForScreen(main, PinLockFragment.class);
        assertEquals("Choose a 4-digit PIN", text(pinLock, R.id.pin_lock_title));

        pin(pinLock, "2580");
        assertEquals("Confirm your PIN", text(pinLock, R.id.pin_lock_title));
        pin(pinLock, "2580");

        waitForScreen(main, ChooseCustomerFragment.class);
        assertTrue(first(prefs().hasMobilPin()));
        assertEquals("2580", Encryption.decryptBase64(first(prefs().getMobilePinLok())));
    }

    /** J22: a confirmation that differs starts the PIN over, and nothing is stored. */
    @Test
    public void differentConfirmationStartsOver() {
        signIn(main, "jane.shipper", "Harbour#2024", true);
        PinLockFragment pinLock = waitForScreen(main, PinLockFragment.class);

        pin(pinLock, "2580");
        pin(pinLock, "2581");

        assertEquals("Choose a 4-digit PIN", text(pinLock, R.id.pin_lock_title));
        assertFalse(first(prefs().hasMobilPin()));
    }

    /** J08: the next start asks for the PIN; the right one renews the session and opens the shipments. */
    @Test
    public void pinUnlocksTheAppAtStart() throws Exception {
        signInWithPin(main, "2580");
        prefs().setLegacyToken("usi-from-last-time");

        Activity start = launch();
        assertTrue(start instanceof PinAuthActivity);
        pin(waitForScreen((PinAuthActivity) start, PinLockFragment.class), "2580");

        Intent next = started();
        assertEquals(MainPresenter.State.SHIPMENTS, next.getSerializableExtra(MainActivity.EXTRA_STATE));
        assertTrue(first(prefs().isLoggedIn()));
        assertTrue(first(prefs().getLegacyToken()).startsWith("usi-jane-4b8d."));
    }

    /** J08: each wrong PIN counts down the attempts; the third locks and leads to the login. */
    @Test
    public void threeWrongPinsLockTheApp() throws Exception {
        signInWithPin(main, "2580");
        PinAuthActivity start = (PinAuthActivity) launch();
        PinLockFragment pinLock = waitForScreen(start, PinLockFragment.class);

        pin(pinLock, "1111");
        waitUntil("two attempts left", () -> text(pinLock, R.id.pin_attempts).equals("Attempts left: 2"));
        pin(pinLock, "1111");
        waitUntil("one attempt left", () -> text(pinLock, R.id.pin_attempts).equals("Attempts left: 1"));
        pin(pinLock, "1111");


        assertEquals("PIN locked", ((TextView) dialog().findViewById(R.id.title)).getText().toString());
        confirmDialog();
        assertEquals(MainPresenter.State.LOGIN, started().getSerializableExtra(MainActivity.EXTRA_STATE));
        assertFalse(first(prefs().isLoggedIn()));
    }

    /** J23: from the account page, the old PIN, then the new one twice; the account page comes back. */
    @Test
    public void accountChangesThePin() {
        signInWithPin(main, "2580");
        main.showAccountPage();
        AccountFragment account = waitForScreen(main, AccountFragment.class);

        click(account, R.id.change_mobile_pin_layout);
        PinLockFragment pinLock = waitForScreen(main, PinLockFragment.class);
        assertEquals("Enter your PIN", text(pinLock, R.id.pin_lock_title));
        pin(pinLock, "2580");
        waitUntil("the new PIN", () -> text(pinLock, R.id.pin_lock_title).equals("Enter your new PIN"));
        pin(pinLock, "1357");
        pin(pinLock, "1357");

        PinChangedFragment changed = waitForScreen(main, PinChangedFragment.class);
        assertEquals("1357", Encryption.decryptBase64(first(prefs().getMobilePinLok())));
        click(changed, R.id.return_button);
        waitForScreen(main, AccountFragment.class);
    }
}

package com.brarimex.trackandtrace.ui.login;

import static com.brarimex.trackandtrace.ui.login.LoginFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.account.AccountFragment;
import com.brarimex.trackandtrace.ui.landing.TrackingLandingFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The account page of a signed-in user: J28, its customer switch (J20), J29 log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private MainActivity main;
    private AccountFragment account;

    @Before
    public void openAccount() throws Exception {
        StandInServer.start();
        main = main(MainPresenter.State.LOGIN);
        signInAs(main, "Harbour Goods Logistics");
        main.showAccountPage();
        account = waitForScreen(main, AccountFragment.class);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** J28: the page shows the selected customer and opens the account website. */
    @Test
    public void accountShowsTheCustomerAndOpensTheWebsite() {
        waitUntil("the customer", () -> text(account, R.id.customer).equals("Harbour Goods Logistics"));
        assertEquals("40600005678", text(account, R.id.customer_number));
        assertTrue(visible(account, R.id.switch_customer_button));
        assertFalse(visible(account, R.id.change_mobile_pin_layout));

        click(account, R.id.visit_layout);
        confirmDialog();

        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://account.example.com", intent.getDataString());
    }

    /** J20 from the account page: the other customer gets a renewed session, and the page comes back. */
    @Test
    public void accountSwitchesTheCustomer() {
        waitUntil("the switch button", () -> visible(account, R.id.switch_customer_button));
        click(account, R.id.switch_customer_button);

        clickRow(waitForScreen(main, ChooseCustomerFragment.class), R.id.list, "Harbour Goods BV");

        AccountFragment back = waitForScreen(main, AccountFragment.class);
        waitUntil("the new customer", () -> text(back, R.id.customer_number).equals("40600001234"));
        assertEquals("40600001234", first(app().component().loginManager().getSelectedCustomer()).getCustomerCode());
    }

    /** J29: signing out ends the session, clears the customers and opens the guest landing, where signing in works again. */
    @Test
    public void signOutEndsTheSession() {
        click(account, R.id.sign_out_button);
        confirmDialog();

        waitUntil("logged out", () -> !first(prefs().isLoggedIn()));
        assertTrue(first(app().component().loginManager().getCustomersFromLocal()).isEmpty());
        MainActivity guest = open(started());
        click(waitForScreen(guest, TrackingLandingFragment.class), R.id.sign_in_button);
        signInAs(guest, "Harbour Goods BV");
    }
}

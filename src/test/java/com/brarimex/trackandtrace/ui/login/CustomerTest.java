package com.brarimex.trackandtrace.ui.login;

import static com.brarimex.trackandtrace.ui.login.LoginFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brarimex.trackandtrace.MainShell;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.account.AccountFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard.DashboardFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols.GuestFollowedBolsFragment;
import com.brarimex.trackandtrace.ui.internaluser.customerdata.CustomerDataFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.login.entercustomer.EnterCustomerFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

/** Picking the customer after sign-in: J20 choose, J21 enter a code, J27 internal user's country, office and customer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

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

    /** J20: the chosen customer becomes the session's, and the user lands on the shipments. */
    @Test
    public void chosenCustomerOpensTheSession() {
        signIn(main, "jane.shipper", "Harbour#2024", false);
        ChooseCustomerFragment choose = waitForScreen(main, ChooseCustomerFragment.class);

        clickRow(choose, R.id.list, "Harbour Goods Logistics");

        waitUntil("logged in", () -> first(prefs().isLoggedIn()));
        Customer selected = first(app().component().loginManager().getSelectedCustomer());
        assertEquals("40600005678", selected.getCustomerCode());
        assertTrue(first(prefs().getLegacyToken()).startsWith("usi-jane-4b8d."));
        waitUntil("the shipments", () -> !(screen(main) instanceof ChooseCustomerFragment));
    }

    /**
     * J21: a user without customers enters a customer code and goes on to the shipments; the Account
     * page shows it and switches to another, which the Shipments tab then shows, and the session
     * outlasts two timed refreshes (J11).
     */
    @Test
    public void enteredCustomerCodeOpensTheSession() {
        signIn(main, "sam.agent", "Quay-Side7", false);
        EnterCustomerFragment enter = waitForScreen(main, EnterCustomerFragment.class);

        type(enter, R.id.customer_code, "40600009999");
        click(enter, R.id.continue_button);

        Intent next = started();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainPresenter.State.SHIPMENTS, next.getSerializableExtra(MainActivity.EXTRA_STATE));
        assertTrue(first(prefs().isLoggedIn()));
        assertEquals("40600009999", first(app().component().loginManager().getSelectedCustomer()).getCustomerCode());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main); // the new task replaces it
        MainActivity shipments = open(next);
        AccountFragment account = openAccount(shipments);
        waitUntil("the customer", () -> text(account, R.id.customer_number).equals("40600009999"));
        assertTrue(visible(account, R.id.switch_customer_button));

        click(account, R.id.switch_customer_button);
        EnterCustomerFragment other = waitForScreen(shipments, EnterCustomerFragment.class);
        type(other, R.id.customer_code, "40600001234");
        click(other, R.id.continue_button);
        waitForScreen(shipments, AccountFragment.class);
        ((TabLayout) shipments.findViewById(R.id.tabs)).getTabAt(0).select();
        TabLayout header = waitForScreen(shipments, GuestFollowedBolsFragment.class).requireView().findViewById(R.id.tabs);
        waitUntil("the second customer", () -> header.getTabCount() > 0 && "40600001234".contentEquals(header.getTabAt(0).getText()));

        for (int refresh = 0; refresh < 2; refresh++) {
            String before = first(prefs().getLegacyToken());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(43));
            waitUntil("renewed tokens", () -> !first(prefs().getLegacyToken()).equals(before));
        }
        assertTrue(first(prefs().isLoggedIn()));
    }

    /** J21: a code shorter than three characters is refused on the screen. */
    @Test
    public void tooShortCustomerCodeIsRefused() {
        signIn(main, "sam.agent", "Quay-Side7", false);
        EnterCustomerFragment enter = waitForScreen(main, EnterCustomerFragment.class);

        type(enter, R.id.customer_code, "40");
        click(enter, R.id.continue_button);

        assertTrue(visible(enter, R.id.error_message));
        assertEquals("Enter a valid customer number.", text(enter, R.id.error_message));
        assertFalse(first(prefs().isLoggedIn()));
    }

    /**
     * J27: after the company sign-in, the employee picks country, office and customer, sees the
     * customer's counts on the Shipments tab and reaches the Account page with it.
     */
    @Test
    public void employeePicksCountryOfficeAndCustomer() throws InterruptedException {
        CustomerDataFragment data = employeeInTheNetherlands();
        assertEquals("Netherlands", text(data, R.id.country_input));
        clickRow(data, R.id.office_list, "Rotterdam");
        assertEquals("Rotterdam", text(data, R.id.office_input));
        type(data, R.id.customer_code_input, "40600001234");
        assertTrue(data.requireView().findViewById(R.id.submit_btn).isEnabled());
        click(data, R.id.submit_btn);

        Intent next = started();
        assertEquals(MainPresenter.State.SHIPMENTS, next.getSerializableExtra(MainActivity.EXTRA_STATE));
        assertTrue(first(prefs().isInternalUser()));
        assertTrue(first(prefs().getLegacyToken()).startsWith("usi-internal-0c3a."));
        MainActivity shipments = open(next);
        DashboardFragment dashboard = MainShell.child(shipments, DashboardFragment.class);
        waitUntil("the customer's counts", () -> text(dashboard, R.id.arriving_circle).equals("1"));
        AccountFragment account = openAccount(shipments);
        waitUntil("the customer", () -> text(account, R.id.customer_number).equals("40600001234"));
        assertTrue(visible(account, R.id.switch_customer_button));
    }

    /** J27: the employee's company token, loaded with the account and renewed after 43 minutes, stays out of the log. */
    @Test
    public void employeeTokenIsNotLogged() {
        CustomerDataFragment data = employeeInTheNetherlands();
        clickRow(data, R.id.office_list, "Rotterdam");
        type(data, R.id.customer_code_input, "40600001234");
        click(data, R.id.submit_btn);
        open(started());
        String before = first(prefs().getLegacyToken());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(43));

        waitUntil("renewed tokens", () -> !first(prefs().getLegacyToken()).equals(before));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, (item.msg + item.throwable).contains("agent@carrier-a.example."));
        }
    }

    /** The employee signs in at the company sign-in and picks the Netherlands. */
    private CustomerDataFragment employeeInTheNetherlands() {
        LoginFragment login = waitForScreen(main, LoginFragment.class);
        type(login, R.id.usernameTet, "agent@carrier-a.example");
        click(login, R.id.sign_in_btn);
        CustomerDataFragment data = waitForScreen(main, CustomerDataFragment.class);
        type(data, R.id.country_input, "Nether");
        clickRow(data, R.id.country_list, "Netherlands");
        return data;
    }

    /** J27: the office search ignores case, so a city typed in lower case is offered. */
    @Test
    public void officeTypedInLowerCaseIsOffered() {
        CustomerDataFragment data = employeeInTheNetherlands();
        RecyclerView offices = data.requireView().findViewById(R.id.office_list);
        waitUntil("the offices", () -> offices.getAdapter().getItemCount() == 2);

        type(data, R.id.office_input, "rotter");

        clickRow(data, R.id.office_list, "Rotterdam");
        assertEquals("Rotterdam", text(data, R.id.office_input));
    }

    /** J27: an employee the back end does not know is refused at the company sign-in. */
    @Test
    public void unknownEmployeeIsRefused() {
        LoginFragment login = waitForScreen(main, LoginFragment.class);
        login.signOutAzureLogin(); // the MSAL stand-in keeps its account from test to test
        type(login, R.id.usernameTet, "visitor@carrier-a.example");
        click(login, R.id.sign_in_btn);

        waitUntil("the login error", () -> visible(login, R.id.login_error_message));
        assertEquals("The username or password is incorrect.", text(login, R.id.login_error_message));
        assertTrue(screen(main) instanceof LoginFragment);
        login.signOutAzureLogin();
    }
}

package com.brarimex.trackandtrace.ui.login;

import static com.brarimex.trackandtrace.ui.login.LoginFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.internaluser.customerdata.CustomerDataFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The login screen: J16 sign-in, J17 employee sign-in, J19 forgot PIN, J26 register. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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

    /** J16: a user with two customers signs in and is asked to choose one. */
    @Test
    public void signInListsTheUsersCustomers() {
        signIn(main, "jane.shipper", "Harbour#2024", false);

        ChooseCustomerFragment choose = waitForScreen(main, ChooseCustomerFragment.class);
        RecyclerView list = choose.requireView().findViewById(R.id.list);
        waitUntil("the customers", () -> list.getAdapter().getItemCount() == 2);
    }

    /** J16: a wrong password is refused with the login error, and the screen stays. */
    @Test
    public void wrongPasswordIsRefused() {
        signIn(main, "jane.shipper", "wrong", false);

        LoginFragment login = waitForScreen(main, LoginFragment.class);
        waitUntil("the login error", () -> visible(login, R.id.login_error_message));
        assertEquals("The username or password is incorrect.", text(login, R.id.login_error_message));
        assertFalse(visible(login, R.id.loading));
    }

    /** An empty user name and password are marked, and nothing is sent. */
    @Test
    public void emptyFieldsAreRequired() {
        LoginFragment login = waitForScreen(main, LoginFragment.class);

        click(login, R.id.sign_in_btn);

        assertEquals("Username is required", ((TextInputLayout) login.requireView().findViewById(R.id.usernameTIL)).getError());
        assertEquals("Password is required", ((TextInputLayout) login.requireView().findViewById(R.id.passwordTIL)).getError());
        assertFalse(visible(login, R.id.loading));
    }

    /** J17: an address of the company's domains signs in through MSAL and goes on to the customer data. */
    @Test
    public void employeeSignsInWithCompanyAccount() {
        LoginFragment login = waitForScreen(main, LoginFragment.class);
        type(login, R.id.usernameTet, "agent@carrier-a.example");

        assertFalse(login.requireView().findViewById(R.id.passwordTet).isEnabled());
        assertEquals("Sign in with company account", text(login, R.id.sign_in_btn));
        click(login, R.id.sign_in_btn);

        waitForScreen(main, CustomerDataFragment.class);
    }

    /** J19: forgot PIN for the typed user name confirms in a dialog. */
    @Test
    public void forgotPinIsConfirmed() {
        LoginFragment login = waitForScreen(main, LoginFragment.class);
        type(login, R.id.usernameTet, "jane.shipper");

        click(login, R.id.forgot_pin);

        assertEquals("We have sent you an e-mail with the next steps.", dialogMessage());
    }

    /** J19: forgot PIN for an unknown user name shows the server's message. */
    @Test
    public void forgotPinForUnknownUserShowsTheError() {
        LoginFragment login = waitForScreen(main, LoginFragment.class);
        type(login, R.id.usernameTet, "nobody");

        click(login, R.id.forgot_pin);

        assertEquals("Unknown user name", dialogMessage());
    }

    /** J26: register opens the registration page. */
    @Test
    public void registerOpensTheWebPage() {
        LoginFragment login = waitForScreen(main, LoginFragment.class);

        click(login, R.id.register_layout);

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://carrier.example/register", intent.getDataString());
    }
}

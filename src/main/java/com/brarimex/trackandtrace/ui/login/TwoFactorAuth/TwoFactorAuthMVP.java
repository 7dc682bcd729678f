/*
 * Defines the contract between the two-factor screen and its presenter: the view shows state and
 * routes after login, and the presenter handles PIN submission and customer selection.
 */
package com.brarimex.trackandtrace.ui.login.TwoFactorAuth;

import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public class TwoFactorAuthMVP {
    interface View extends BaseMvp.View {

        void showLoading(boolean show);

        void successLogin();

        void showError(int errorMsg);

        void successfullyLoggedInExternalCustomer(List<Customer> customerList);

        void successfullyLoggedInInternalCustomer();

        void goBack();

        void goToShipments();

        void showGeneralError();
    }

    interface Presenter extends BaseMvp.Presenter {

        /**
         * TwoFactorAuthFragment calls this only with non-empty text.
         */
        void multiFactorLogin(String pin);

        void selectCustomer(Customer customer);

    }
}

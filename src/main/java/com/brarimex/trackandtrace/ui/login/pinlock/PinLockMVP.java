/*
 * Declares the contract between the pin lock screen and its presenter. The presenter receives user
 * actions such as a typed PIN or a chosen customer. It reports outcomes back only through the View
 * callbacks, for example validatePin with the comparison result. Both sides extend the app's base
 * MVP types.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface PinLockMVP {
    interface View extends BaseMvp.View {
        void correctPin();

        void incorrectPin();

        void showFingerPrintDialog();

        void showTouchId();

        void showLoading(boolean show);

        void showUserCredentialsChanged();

        void showGeneralError();

        void showInvalidAccessError();

        void showBioMetricDialog(boolean save);

        /**
         * Receives a list of customers; PinLockPresenter.setTouchId calls it with the customers
         * loaded locally.
         */
        void getCustomers(List<Customer> customers);

        void successfullyLoggedInExternalCustomer(List<Customer> customer);

        void validatePin(boolean isValid);

        void showErrorSelectingCustomer();

        void goToShipments();

        void showAdditionalPin();

        void showConfirmFingerPrintDialog();

        void redirectScreen();

        void successfullyLoggedInInternalCustomer();
    }

    interface Presenter extends BaseMvp.Presenter {

        void setDeviceHasTouchId();

        void create();

        /**
         * Answers asynchronously through View.validatePin rather than with a return value.
         */
        void checkPin(String pin);

        void setMobilePin(String pin);

        void setTouchId(boolean save);

        void useTouchId();

        void selectCustomer(Customer customer);

        void refreshCustomer();

        void continueWithoutLogin();
    }
}

/*
 * Declares the contract between the login screen and its presenter. The presenter runs the login,
 * customer-selection and forgot-credential flows and reports results only through the view
 * callbacks below. The view routes user actions back through the presenter methods.
 */
package com.brarimex.trackandtrace.ui.login;

import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface LoginMvp {

  /**
   * Callbacks the presenter invokes on the main thread to show login outcomes, errors, navigation
   * and the loading state.
   */
  interface View extends BaseMvp.View {

    /**
     * The flag comes from the stored internal-login preference and the id from the stored login
     * name, as read by getInternalCustomerID.
     */
    void displayUserId(boolean isInternalCustomer, String userId);

    void showAdditionalPin();

    void showLoginError();

    void showNoAccessError();

    void showGeneralError();

    void showError(String message);

    void showErrorMessageDialog(String message);

    void goToShipments();

    void showForgotPinDialog();

    void startForgotPasswordFragment();

    void startForgotUsernameFragment();

    void successfullyLoggedInAzureInternalCustomer();

    void successfullyLoggedInInternalCustomer();

    /**
     * The list is the non-empty set of customers the user can choose from; passing one of them to
     * selectCustomer completes the login.
     */
    void successfullyLoggedInExternalCustomer(List<Customer> customerList);

    void showLoading(boolean loading);
  }

  /**
   * User-driven actions; several of them take a performance Trace that the presenter records
   * success and failure metrics on.
   */
  interface Presenter extends BaseMvp.Presenter {

    void internalLogin(String azureToken, String carrierCode, Trace trace);

    void login(String user, String password, String userPin, Trace trace);

    void azureLogin(String customer, String code);

    void selectCustomer(Customer customer, Trace trace);

    void clickForgotPassword();

    void clickForgotUsername();

    void clickForgotPin(String email);

    /**
     * Stores the three credentials whatever rememberMe is; the flag only controls whether an
     * analytics event is sent.
     */
    void saveUserCredentials(String email, String password, String userPin, boolean rememberMe);

    void getInternalCustomerID();
  }
}

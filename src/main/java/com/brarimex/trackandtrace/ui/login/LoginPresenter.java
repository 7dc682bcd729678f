/*
 * Drives the login screen through asynchronous RxJava pipelines that run on the io scheduler and
 * deliver their results on the Android main thread. Each pipeline is added to the inherited
 * subscription holder. External login first authenticates and then loads the stored customers. An
 * empty list leads to the internal-customer path, while a non-empty list makes the user pick a
 * customer through selectCustomer, which marks the login as done. Results reach the UI only
 * through view callbacks, and the credentials, tokens and login flags are stored through the
 * preference manager.
 */
package com.brarimex.trackandtrace.ui.login;

import android.util.Pair;

import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.azure.login.AzureLoginResponse;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginMvp.View> implements LoginMvp.Presenter {
    private final String SUCCESS = "SUCCESS";
    private final AnalyticsManager analyticsManager;
    private final LoginManager loginManager;
    private final UserRepository userRepository;
    private final PreferenceManager preferenceManager;
    private final TrackingManager trackingManager;

    protected LoginPresenter(LoginMvp.View view,
                             AnalyticsManager manager,
                             LoginManager loginManager,
                             UserRepository repository,
                             TrackingManager trackingManager,
                             PreferenceManager preferenceManager) {

        super(view);
        this.analyticsManager = manager;
        this.loginManager = loginManager;
        this.userRepository = repository;
        this.preferenceManager = preferenceManager;
        this.trackingManager = trackingManager;
    }

    @Override
    public void azureLogin(String user, String code) {

        // Pairs the login result with the first emitted customer list, but nothing here reacts to
        // the outcome.
        subscription.add(loginManager.azureExternalLogin(user, code)
                .flatMap(e -> userRepository.getCustomers().take(1)
                        .flatMap(list -> Observable.just(Pair.create(e, list))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    @Override
    public void login(String user, String password, String userPin, Trace trace) {

        // The spinner is switched off only on the failure and additional-PIN branches; on success
        // it stays up while the view takes over.
        view.showLoading(true);
        // The take(1) calls mean that only the first login result and the first customer list are
        // used. The customer query runs only after the login has emitted.
        subscription.add(loginManager.azureExternalLogin(user, password).take(1)
                .flatMap(e -> userRepository.getCustomers().take(1)
                        .flatMap(list -> Observable.just(Pair.create(e, list))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pair -> {
                            // A null login result means success; a non-null result is an error
                            // object whose message is inspected below.
                            if (pair.first == null) {
                                analyticsManager.trackLogin(true);
                                trace.incrementMetric("Login_Successful", 1);

                                // For example, zero stored customers leads to the
                                // internal-customer screen, while three customers are handed to
                                // the view for selection.
                                if (pair.second.size() == 0) {
                                    view.successfullyLoggedInInternalCustomer();
                                } else {
                                    view.successfullyLoggedInExternalCustomer(pair.second);
                                }
                                // Clears the stored Azure login name after a successful external
                                // login.
                                preferenceManager.setAzureLoginName("");
                            } else {
                                // An exact match on this message asks the user for an extra PIN
                                // instead of counting as a failed login, so no failure metric is
                                // recorded.
                                if (pair.first.message().equals("User is registered for Additional Security PinCode")) {
                                    view.showAdditionalPin();
                                    view.showLoading(false);
                                } else {
                                    analyticsManager.trackLogin(false);
                                    view.showLoginError();
                                    trace.incrementMetric("Login_Failure", 1);
                                    view.showLoading(false);
                                }
                            }
                        }
                ));
    }

    @Override
    public void internalLogin(String azureToken, String carrierCode, Trace trace) {
        view.showLoading(true);
        // Only the first response from the token login is handled.
        subscription.add(loginManager.loginWithToken(azureToken, carrierCode).take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success requires both the right response type and a non-null tokenID; any
                    // other response, including null, takes the failure branch.
                    if (response instanceof AzureLoginResponse && ((AzureLoginResponse) response).tokenID != null) {
                        analyticsManager.trackLogin(true);
                        trace.incrementMetric("Internal_Azure_Login_Successful", 1);

                        view.successfullyLoggedInAzureInternalCustomer();
                        // Stores the token that was passed in, not anything taken from the
                        // response.
                        preferenceManager.setAzureJWT(azureToken);
                    } else {
                        analyticsManager.trackLogin(false);
                        view.showLoginError();
                        trace.incrementMetric("Internal_Azure_Login_Failure", 1);
                        view.showLoading(false);
                    }
                }));
    }

    @Override
    public void selectCustomer(Customer customer, Trace trace) {

        // The analytics event is sent before the selection is persisted, so it is recorded even if
        // the later steps fail.
        analyticsManager.trackSetCustomer(customer.getCustomerCode());

        trace.stop();

        // Sets the current customer first, then saves a copy of the customer with isSelected set
        // to 1. After that the original boolean from setCurrentCustomer is re-emitted, so the
        // subscriber sees whether the selection succeeded.
        subscription.add(loginManager.setCurrentCustomer(customer.getCustomerCode(), false)
                .flatMap(b -> userRepository.putCustomer(customer.toBuilder().isSelected(1).build())
                        .flatMap(v -> Observable.just(b)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // This runs after observeOn, so the error UI is shown on the main thread; the
                    // error consumer below then only prints the stack trace.
                    view.showGeneralError();
                    view.showLoading(false);
                })
                .subscribe(b -> {
                    // The logged-in flag is set only when the backend accepted the customer; false
                    // shows a general error and keeps the user on this screen.
                    if (b) {
                        preferenceManager.setLoggedIn(true);
                        view.goToShipments();
                        trace.incrementMetric("Select_Customer_Successful", 1);
                    } else {
                        view.showGeneralError();
                        trace.incrementMetric("Select_Customer_Failure", 1);
                    }
                    view.showLoading(false);
                }, e -> e.printStackTrace()));
    }

    @Override
    public void clickForgotPassword() {
        view.startForgotPasswordFragment();
    }

    @Override
    public void clickForgotUsername() {
        view.startForgotUsernameFragment();
    }

    @Override
    public void clickForgotPin(String email) {
        view.showLoading(true);
        // As in login, a null emission means success and anything else is an error whose message
        // is shown in a dialog.
        subscription.add(loginManager.forgotPin(email)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    if (e == null) {
                        view.showForgotPinDialog();
                        view.showLoading(false);
                    } else {
                        view.showLoading(false);
                        view.showErrorMessageDialog(e.message());
                    }
                }));
    }

    @Override
    public void saveUserCredentials(String user, String password, String userPin, boolean stayLoggedIn) {
        if (stayLoggedIn) {
            analyticsManager.trackRememberMe();
        }

        // Stores the credentials as given, including empty values, every time this is called.
        preferenceManager.setName(user);
        preferenceManager.setPassword(password);
        preferenceManager.setUserPin(userPin);
    }

    @Override
    public void getInternalCustomerID() {
        // Each emitted login name is paired with the latest internal-login flag; names emitted
        // before the flag has emitted are dropped by withLatestFrom.
        subscription.add(preferenceManager.getAzureLoginName()
                .withLatestFrom(preferenceManager.getInternalLogin(), (name, flag) -> Pair.create(flag, name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    // The pair was built as (flag, name), so first is the internal-customer flag
                    // and second is the user id.
                    view.displayUserId(e.first, e.second);
                }, i -> i.printStackTrace()));
    }
}

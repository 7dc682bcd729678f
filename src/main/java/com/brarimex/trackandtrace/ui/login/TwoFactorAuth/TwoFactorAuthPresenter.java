/*
 * Presenter for the two-factor PIN step and the customer choice that follows it. multiFactorLogin
 * reads the stored auth id and user, sends the PIN to the login manager, then loads customers and
 * hands the view both results as a pair. selectCustomer tells the login manager which customer is
 * current, stores that customer as selected and moves on to shipments. Both chains run on the io
 * scheduler, report back on the main thread and are added to the inherited subscription.
 */
package com.brarimex.trackandtrace.ui.login.TwoFactorAuth;

import android.util.Pair;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TwoFactorAuthPresenter extends BasePresenter<TwoFactorAuthMVP.View> implements TwoFactorAuthMVP.Presenter {

    private final LoginManager loginManager;
    private final UserRepository userRepository;
    private final PreferenceManager preferenceManager;
    private final AnalyticsManager analyticsManager;

    protected TwoFactorAuthPresenter(TwoFactorAuthMVP.View view, AnalyticsManager analyticsManager, LoginManager loginManager, UserRepository userRepository, PreferenceManager preferenceManager) {
        super(view);
        this.analyticsManager = analyticsManager;
        this.loginManager = loginManager;
        this.userRepository = userRepository;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void multiFactorLogin(String pin) {

        // The spinner is shown before any work; only the failure and error paths below turn it off
        // again.
        view.showLoading(true);

        // take(1) keeps only the first value of the auth id, user and customer streams. Each
        // result the login call emits is paired with the first customer list.
        subscription.add(
                preferenceManager.getAuthId()
                        .take(1)
                        .flatMap(authId -> preferenceManager.getUser()
                                .take(1)
                                .flatMap(user -> loginManager.multiFactorLogin(user.name(), user.password(), pin, authId))
                                .flatMap(error -> userRepository.getCustomers()
                                        .take(1)
                                        .flatMap(customers -> Observable.just(Pair.create(error, customers)))))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            // A null error means the PIN was accepted. An empty customer list
                            // takes the internal-customer path; otherwise the list goes to the
                            // view, e.g. 3 customers lead to successfullyLoggedInExternalCustomer.
                            // Loading is left on in both success branches.
                            if (pair.first == null) {
                                analyticsManager.trackLogin(true);
                                if (pair.second.size() == 0) {
                                    view.successfullyLoggedInInternalCustomer();
                                } else {
                                    view.successfullyLoggedInExternalCustomer(pair.second);
                                }
                            } else {
                                // A non-null error is handled as a wrong PIN: the login is tracked
                                // as failed and the spinner is cleared so the user can retry.
                                analyticsManager.trackLogin(false);
                                view.showError(R.string.two_factor_invalid_error_pin);
                                view.showLoading(false);
                            }
                        }, error -> {
                            // Any exception in the chain, including the preference and customer
                            // reads, ends here as a general error.
                            view.showGeneralError();
                            view.showLoading(false);
                        })
        );

    }

    @Override
    public void selectCustomer(Customer customer) {

        // Tracked before the request, so the event is logged even when setting the customer fails.
        analyticsManager.trackSetCustomer(customer.getCustomerCode());

        // The customer is saved with isSelected set to 1 after setCurrentCustomer emits, whatever
        // its value. The inner flatMap then re-emits the original success flag, so the subscriber
        // sees the login manager's result, not the result of the save.
        subscription.add(
                loginManager.setCurrentCustomer(customer.getCustomerCode(), false)
                    .flatMap(success ->
                        userRepository.putCustomer(customer.toBuilder().isSelected(1).build()).flatMap(ignored -> Observable.just(success)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(error -> {
                        view.showGeneralError();
                        view.showLoading(false);
                    })
                    .subscribe(success -> {
                        // Logged-in state is set only on success. A false result shows a general
                        // error and leaves the user on this step.
                        if (success) {
                            preferenceManager.setLoggedIn(true);
                            view.goToShipments();
                        } else {
                            view.showGeneralError();
                        }
                        view.showLoading(false);
                    }, error -> {
                        // Already shown to the user in doOnError.
                    })
        );

    }

}

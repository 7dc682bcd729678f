/*
 * Sets the customer an internal user works for, taking one of two token flows depending on whether
 * the request comes from the main screen or from first login. Each flow reads one token from
 * preferences, calls the login manager on an IO thread and handles the single result on the
 * Android main thread. A null error means success: preference flags are written, the view is told,
 * and the trace gets a success metric. Any other value gets a failure metric, and its message is
 * shown.
 */
package com.brarimex.trackandtrace.ui.login.entercustomer;

import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnterCustomerPresenter extends BasePresenter<EnterCustomerMvp.View> implements EnterCustomerMvp.Presenter {

    private final AnalyticsManager analyticsManager;

    private final LoginManager loginManager;

    private final TrackingManager trackingManager;

    private final PreferenceManager preferenceManager;

    protected EnterCustomerPresenter(EnterCustomerMvp.View view, AnalyticsManager analyticsManager, LoginManager loginManager, PreferenceManager preferenceManager, TrackingManager trackingManager) {
        super(view);
        this.analyticsManager = analyticsManager;
        this.loginManager = loginManager;
        this.trackingManager = trackingManager;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void create() {

    }

    /**
     * The trace is stopped once the result arrives, so its timed span includes the token call.
     * The success and failure metrics are added before the trace is stopped.
     */
    @Override
    public void setInternalCustomer(String customer, boolean fromMainActivity, Trace trace) {
        // Tracking runs before any token call, so the customer is recorded even when the change
        // later fails.
        analyticsManager.trackSetCustomer(customer);
        if (fromMainActivity) {
            // Main-screen path: take(1) uses only the first refresh token, so the chain ends after
            // one result. refreshAllTokens runs with that token, and selectOnly is called only
            // when the refresh reports a null error. Otherwise the refresh error is passed through
            // Observable.just unchanged to the subscriber. The chain is added to the inherited
            // subscription.
            subscription.add(preferenceManager.getRefreshToken()
            .take(1)
            .flatMap(refreshToken -> loginManager.refreshAllTokens(refreshToken, customer))
            .flatMap(error -> error == null ? loginManager.selectOnly(customer) : Observable.just(error))
            .subscribeOn(Schedulers.io())
            .observeOn((AndroidSchedulers.mainThread()))
            .subscribe(error -> {
                    // Here error is either the refresh error or whatever selectOnly emitted.
                    if (error == null) {
                        // This path stores the logged-in, internal-user and selected-customer
                        // values locally, while the first-login path writes only the logged-in
                        // flag itself.
                        preferenceManager.setLoggedIn(true);
                        preferenceManager.setIsInternalUser(true);
                        preferenceManager.setInternalUserSelectedCustomer(customer);
                        view.successfullySettingCustomer();
                        // The Switch_ metric names differ from the Set_ names in the first-login
                        // branch, so the two flows are counted separately on the trace.
                        trace.incrementMetric("Switch_Internal_Customer_Successful", 1);
                        trace.stop();
                    } else {
                        trace.incrementMetric("Switch_Internal_Customer_Failure", 1);
                        trace.stop();
                        // The error is shown only after the trace has stopped, so updating the
                        // view is outside the timed span.
                        view.showError(error.message());
                    }
            }));
        } else {
            // The first-time path uses the login id token. setInternalCustomer stores the
            // internal-user flag and the selected customer; on success the logged-in flag is set here.
            subscription.add(preferenceManager.getLoginIdToken()
            .take(1)
            .flatMap(idToken -> loginManager.setInternalCustomer(idToken, customer))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(error -> {
                if (error == null) {
                    trace.incrementMetric("Set_Internal_Customer_Successful", 1);
                    trace.stop();
                    // Only the logged-in flag is written on this path, and only after the trace
                    // has stopped.
                    preferenceManager.setLoggedIn(true);
                    view.successfullySettingCustomer();
                } else {
                    trace.incrementMetric("Set_Internal_Customer_Failure", 1);
                    trace.stop();
                    view.showError(error.message());
                }
            }));
        }

    }
}

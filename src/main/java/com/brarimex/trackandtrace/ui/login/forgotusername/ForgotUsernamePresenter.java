/*
 * Checks the e-mail first and submits the form only when the e-mail matches. Only a valid
 * submission is tracked in analytics, shows the loading state, and calls the login manager. The
 * request runs on an I/O thread and reports its first result back on the main thread, where the
 * view shows either the success dialog or the returned message. The subscription is added to the
 * one inherited from BasePresenter.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername;

import android.content.Context;
import android.util.Patterns;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the forgot-username form; validates the e-mail and submits the request
 * through the login manager.
 */
public class ForgotUsernamePresenter extends BasePresenter<ForgotUsernameMvp.View> implements ForgotUsernameMvp.Presenter {

    private final AnalyticsManager analyticsManager;
    private final LoginManager loginManager;
    Context context;
    protected ForgotUsernamePresenter(ForgotUsernameMvp.View view, AnalyticsManager analyticsManager, LoginManager loginManager, Context context) {
        super(view);
        this.analyticsManager = analyticsManager;
        this.loginManager = loginManager;
        this.context = context;
    }

    /**
     * Submit form to Server
     */
    @Override
    public void clickSubmit(final String firstName, final String surname, final String email, final String country, final String organizationType, final String orgCode,
                            final String comments, final String language) {
        // With an invalid e-mail, nothing is tracked or sent, and only the format error is shown.
        if (validateEmail(email)) {
            analyticsManager.trackForgotUsername();
            view.showLoading(true);
            // take(1) ends the subscription after the first emitted result, so the view reacts at
            // most once per submit.
            subscription.add(
                    loginManager.forgotUsernameSubmit(firstName, surname, email, country, organizationType, orgCode, comments ,language)
                            .take(1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(res -> {
                                // A null result counts as success and shows the dialog. For any
                                // non-null result its message is shown.
                                if (res == null) {
                                    view.showDialog();
                                    view.showLoading(false);
                                } else {
                                    if (res != null) {
                                        // Hides loading before showing the message, matching the
                                        // success branch, so the spinner is cleared on both
                                        // outcomes.
                                        view.showLoading(false);
                                        view.showErrorMessage(res.message().toString());
                                    }
                                }
                    }));
        } else {
            view.showInvalidFormatEmail();
        }
    }

    @Override
    public boolean validateEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}

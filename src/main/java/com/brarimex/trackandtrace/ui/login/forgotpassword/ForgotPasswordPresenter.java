/*
 * Handles a forgot-password submit. The email is checked against the platform's email-address
 * pattern, and only a valid one records an analytics event, shows loading and sends the request.
 * The request's first result arrives on the main thread and shows either a dialog or the returned
 * error message.
 */
package com.brarimex.trackandtrace.ui.login.forgotpassword;

import android.util.Patterns;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordMvp.View>
    implements ForgotPasswordMvp.Presenter {

  private final AnalyticsManager analyticsManager;
  private final LoginManager loginManager;

  ForgotPasswordPresenter(ForgotPasswordMvp.View view, AnalyticsManager analyticsManager,
      LoginManager loginManager) {
    super(view);
    this.analyticsManager = analyticsManager;
    this.loginManager = loginManager;
  }

  @Override
  public void clickSubmit(final String userName, final String email) {
    // An invalid email stops here, with no analytics event and no request.
    if(!validateEmail(email)) {
      view.showInvalidFormatEmail();

    } else {
      analyticsManager.trackForgotPassword();

      view.showLoading(true);

      // take(1) ends the stream after its first emission. The request runs on the IO scheduler and
      // the view is touched only on the main thread. The subscription is held in the inherited
      // subscription.
      subscription.add(loginManager.forgotPasswordSubmit(userName, email).take(1).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).subscribe(error -> {
            // A null emission means success. Anything else carries a message to show. Loading is
            // hidden in both cases.
            if (error == null) {
              view.showDialog();
              view.showLoading(false);
            } else if (error != null) {
              view.showLoading(false);
              view.showErrorMessage(error.message());
            }
          }));
    }
  }

  @Override
  public boolean validateEmail(String email) {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }


}

/*
 * Pairs the forgot-password screen's view callbacks with the presenter's actions, so the presenter
 * drives loading, dialogs and error display through View.
 */
package com.brarimex.trackandtrace.ui.login.forgotpassword;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface ForgotPasswordMvp {

  interface View extends BaseMvp.View {

    void showLoading(boolean show);

    void successfullySubmited();

    void showDialog();

    void showErrorMessage(String errorMessage);

    void showSnackBar();

    void showInvalidFormatEmail();
  }

  interface Presenter extends BaseMvp.Presenter {

    void clickSubmit(String username, String email);

    boolean validateEmail(String email);
  }
}

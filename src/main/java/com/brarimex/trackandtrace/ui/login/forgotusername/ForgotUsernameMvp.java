/*
 * Pairs the forgot-username screen's display calls with the presenter's submit and e-mail check,
 * both extending the shared BaseMvp contracts.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface ForgotUsernameMvp {
    interface View extends BaseMvp.View {
        void showLoading(boolean loading);
        void showErrorMessage(String message);
        void showDialog();
        void showSnackBar();
        void showInvalidFormatEmail();
    }

    interface Presenter extends BaseMvp.Presenter {
        void clickSubmit(final String firstName, final String surname, final String email, final String country, final String organizationType, final String orgCode,
                         final String comments, final String language);
        boolean validateEmail(String email);
    }
}

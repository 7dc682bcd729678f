/*
 * Pairs the thanks screen's contract. The view forwards close taps to Presenter.clickClose, and
 * the presenter answers through View.clickClose with the login and terms flags.
 */
package com.brarimex.trackandtrace.ui.survey.surveyThanks;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface SurveyThanksMvp {
    interface Presenter extends BaseMvp.Presenter {
        void clickClose();
    }

    interface View extends BaseMvp.View {
        void clickClose(Boolean loggedIn, Boolean termsAccepted);
    }
}

/*
 * Contract between the change-language screen and its presenter: the view calls create and
 * setLanguage, and the presenter answers with setSelected, showLoading and finishedAction.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import com.brarimex.trackandtrace.ui.BaseMvp;
import com.brarimex.trackandtrace.ui.selectLanguage.LanguageEnum;

public interface ChangeLanguageMvp {

    interface Presenter extends BaseMvp.Presenter {

        void setLanguage(LanguageEnum language);

        void create();
    }

    interface View extends BaseMvp.View {

        void finishedAction();

        void setSelected(String language);

        void showLoading();
    }
}

/*
 * Contract between the language screen and its presenter: the presenter loads or applies a
 * language, and the view shows the selection, loading and completion.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface SelectLanguageMvp {

	interface View extends BaseMvp.View {
        void setSelected(String languageCode);
        void showLoading();
        void finishedAction();
	}

	interface Presenter extends BaseMvp.Presenter {
        void setLanguage(LanguageEnum le);
        void create();
	}

}

/*
 * Contract between the terms screen and its presenter: the presenter's create() starts loading,
 * and the view receives the loaded text through showFragmentTerms.
 */
package com.brarimex.trackandtrace.ui.termsFragment;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface TermsFragmentMvp {

    interface View extends BaseMvp.View {

        void showFragmentTerms(String rawText);

    }

    interface Presenter extends BaseMvp.Presenter {

        void create();

    }

}

/*
 * Contract between the terms screen and its presenter: the presenter loads the terms and hands the
 * text to showTerms.
 */
package com.brarimex.trackandtrace.ui.terms;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface TermsMvp {

    interface View extends BaseMvp.View {

        void showTerms(String terms);
    }

    interface Presenter extends BaseMvp.Presenter {

        void create();
    }

}

/*
 * Contract between the terms screen and its presenter. The presenter invokes the view's callbacks
 * after reading preferences, and the view invokes the presenter's methods: clickAccept first, then
 * decideNextScreen from acceptTerms.
 */
package com.brarimex.trackandtrace.ui.terms.acceptterms;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface AcceptTermsMvp {

    interface View extends BaseMvp.View {

        void acceptTerms(Boolean isUsageTermsAccepted);

        void acceptTermsShowRoles(Boolean isLoggedIn,Boolean roleScreenShowed);

        void openPinOrMain();
        void openInterStitial();
    }

    interface Presenter extends BaseMvp.Presenter {

        void clickAccept();
        void decideNextScreen();
    }

}

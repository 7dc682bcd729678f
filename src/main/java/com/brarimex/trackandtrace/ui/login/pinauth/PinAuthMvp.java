/*
 * Pairs the PIN screen's view and presenter contracts on top of BaseMvp.
 */
package com.brarimex.trackandtrace.ui.login.pinauth;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface PinAuthMvp {

    interface View extends BaseMvp.View {

    }

    interface Presenter extends BaseMvp.Presenter {
        void create();
    }
}

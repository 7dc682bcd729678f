/*
 * Empty presenter and view contracts for the PIN-changed screen, adding nothing to BaseMvp.
 */
package com.brarimex.trackandtrace.ui.account.pinChanged;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface PinChangedMvp {
    interface Presenter extends BaseMvp.Presenter {

    }

    interface View extends BaseMvp.View {

    }
}

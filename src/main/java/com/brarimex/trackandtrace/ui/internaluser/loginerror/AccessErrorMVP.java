/*
 * Groups the access error View and Presenter contracts, which add nothing to BaseMvp.
 */
package com.brarimex.trackandtrace.ui.internaluser.loginerror;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface AccessErrorMVP {

    interface View extends BaseMvp.View {
    }

    interface Presenter extends BaseMvp.Presenter {
    }
}

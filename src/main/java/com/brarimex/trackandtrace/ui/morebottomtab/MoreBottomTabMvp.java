/*
 * Groups the more tab's view and presenter contracts, which add nothing to the base ones.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface MoreBottomTabMvp {

    interface View extends BaseMvp.View {
    }

    interface Presenter extends BaseMvp.Presenter {
    }
}

/*
 * Names the view and presenter contracts for the "more" screen. Neither adds members beyond
 * BaseMvp.
 */
package com.brarimex.trackandtrace.ui.more;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface MoreMvp {

  interface View extends BaseMvp.View {

  }

  interface Presenter extends BaseMvp.Presenter {

  }

}

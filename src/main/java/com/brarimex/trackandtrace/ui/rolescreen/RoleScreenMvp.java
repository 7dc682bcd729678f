/*
 * Defines the contract between the role screen activity and its presenter: the view offers two
 * navigation outcomes, and the presenter has one handler per role button.
 */
package com.brarimex.trackandtrace.ui.rolescreen;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface RoleScreenMvp {
  interface View extends BaseMvp.View {
    void nextScreen(Boolean loginEnabled);
    void openInterStitial();
  }

  interface Presenter extends BaseMvp.Presenter{
    void clickExistingCustomer();

    void clickThirdPartyAgent();

    void clickTrucker();

    void clickNoneOfTheAbove();
  }
}

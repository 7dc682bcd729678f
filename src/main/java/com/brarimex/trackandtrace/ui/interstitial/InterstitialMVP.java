/*
 * Contract between the interstitial activity and its presenter: the presenter handles the button
 * taps and the shown flag, and the view performs the navigation.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface InterstitialMVP {

  interface View extends BaseMvp.View {

    void goToNextScreen(boolean hasMobilPin);
    void swipeRight();
    void swipeLeft();
  }

  interface Presenter extends BaseMvp.Presenter {

    void setToTrue();

    void skip();

    void gotIt();
  }
}

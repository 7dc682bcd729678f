/*
 * Contract between the price-book fragment and its presenter. The view exposes the screens it can
 * show and its child fragment manager, and the presenter exposes the user actions that drive them.
 */
package com.brarimex.trackandtrace.ui.spotOffers.pricebook;

import androidx.fragment.app.FragmentManager;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface PriceBookMvp {

  interface View extends BaseMvp.View {
    void showLogin();

    void showPriceBook();

    void showSpotOffers();

    void exploreUSOffers(String url);

    FragmentManager getChildFragmentManager();
  }

  interface Presenter extends BaseMvp.Presenter {
    void create();

    void checkLogin();

    void exploreUSOffers();

    void trackClickOnLink();
  }
}

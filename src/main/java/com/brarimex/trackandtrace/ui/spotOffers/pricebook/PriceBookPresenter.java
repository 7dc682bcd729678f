/*
 * Presenter for the price-book landing screen. It records analytics, tells the view which screen
 * to show, and sends the user to login or to spot offers based on the stored login state. Its
 * subscriptions are added to the subscription holder inherited from BasePresenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.pricebook;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PriceBookPresenter extends BasePresenter<PriceBookMvp.View> implements PriceBookMvp.Presenter {
  private final PreferenceManager preferenceManager;
  private SpotManager spotManager;
  private LoginManager loginManager;
  private ConfigManager configManager;
  private AnalyticsManager analyticsManager;
  /**
   * Holds the latest value from the connectivity stream. It stays false until the stream first
   * emits.
   */
  private boolean connectionStatus;


  public PriceBookPresenter(PriceBookMvp.View view, PreferenceManager preferenceManager, SpotManager spotManager,
                            LoginManager loginManager, ConfigManager configManager,
                            AnalyticsManager analyticsManager, Observable<Boolean> observable) {
    super(view);
    this.preferenceManager = preferenceManager;
    this.spotManager = spotManager;
    this.loginManager = loginManager;
    this.configManager = configManager;
    this.analyticsManager = analyticsManager;

    // The subscription starts in the constructor, so connectivity is tracked for the whole life of
    // the presenter.
    subscription.add(observable.subscribe(isNetwork -> {
      connectionStatus = isNetwork;
    }));
  }

  @Override
  public void create() {
    analyticsManager.tagScreen(AnalyticsManager.Screen.SPOT_LANDING);
    view.showPriceBook();
  }

  @Override
  public void checkLogin() {
    // The login state is read on the io scheduler, and the result is handled on the main thread
    // because both branches call into the view.
    subscription.add(preferenceManager.isLoggedIn().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loggedIn -> {
      if (!loggedIn) {
        view.showLogin();
      } else if(view != null) {
        view.showSpotOffers();
      }
    }));
  }

  @Override
  public void exploreUSOffers() {
    // The event is recorded before the view is asked to open the link.
    analyticsManager.trackEvent("Spot", "USA special cargo link", "Landing screen navigation");
    view.exploreUSOffers("https://www.sealandmaersk.com/ibooking/");

  }

  @Override
  public void trackClickOnLink() {
    // Only records the event; any navigation is left to the view.
    analyticsManager.trackEvent("Spot", "Spot form link", "Landing screen navigation");
  }
}

/*
 * Dagger module that keeps the fragment's view, passed in at construction. It builds the presenter
 * from that view plus managers and a connectivity stream supplied by the parent component. Both
 * bindings carry the per-fragment scope.
 */
package com.brarimex.trackandtrace.ui.spotOffers.pricebook;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class PriceBookModule {

  private final PriceBookMvp.View spotOffersMvp;

  public PriceBookModule(PriceBookMvp.View spotOffersMvp) {
    this.spotOffersMvp = spotOffersMvp;
  }

  @PerFragment
  @Provides
  PriceBookMvp.View providePriceBookView() {
    return spotOffersMvp;
  }

  @PerFragment
  @Provides
  PriceBookMvp.Presenter provideSpotOfferPresenter(
          PriceBookMvp.View priceBookView,
          PreferenceManager preferenceManager,
          SpotManager spotManager,
          LoginManager loginManager,
          ConfigManager configManager,
          AnalyticsManager analyticsManager,
          Observable<Boolean> connectivityStatus
  ) {
    // The argument order matches PriceBookPresenter's constructor: the view first, the
    // connectivity stream last.
    return new PriceBookPresenter(priceBookView,preferenceManager,spotManager,
            loginManager, configManager,analyticsManager, connectivityStatus);
  }
}

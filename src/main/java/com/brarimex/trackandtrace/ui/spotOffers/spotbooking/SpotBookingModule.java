/*
 * Supplies the spot-booking view and presenter to the component, holding the view passed at
 * construction. Both bindings are fragment-scoped, so one component hands out a single view and a
 * single presenter. The presenter receives that same view along with the four managers from the
 * app-level graph.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SpotBookingModule {

  private final SpotBookingMVP.View view;

  public SpotBookingModule(SpotBookingMVP.View view) { this.view = view; }

  @PerFragment
  @Provides
  SpotBookingMVP.View provideSpotBookingView() {
    return view;
  }

  @PerFragment
  @Provides
  SpotBookingMVP.Presenter provideSpotBookingPresenter(SpotBookingMVP.View view,
                                                         ConfigManager configManager,
                                                         PreferenceManager preferenceManager,
                                                         AnalyticsManager analyticsManager,
                                                         SpotManager spotManager) {
    return new SpotBookingPresenter(view, configManager, preferenceManager, analyticsManager, spotManager);
  }


}

/*
 * Supplies the enter-customer view passed in at construction, and builds the presenter from that
 * view and four managers. Both are @PerFragment, matching the component's scope, so each component
 * instance keeps one of each.
 */
package com.brarimex.trackandtrace.ui.login.entercustomer;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

/**
 * Dagger module providing the view and presenter of the enter customer screen.
 */
@dagger.Module
public class EnterCustomerModule {
  /**
   * The fragment passes itself here through EnterCustomerComponent.Initializer.init.
   */
  private final EnterCustomerMvp.View view;

  public EnterCustomerModule(EnterCustomerMvp.View view) {
    this.view = view;
  }

  @Provides @PerFragment EnterCustomerMvp.View provideEnterCustomerView() {
    return this.view;
  }

  /**
   * The view argument is the one from provideEnterCustomerView, taken from the component's cached
   * provider, so the presenter talks to the same fragment.
   */
  @Provides @PerFragment EnterCustomerMvp.Presenter provideEnterCustomerPresenter(
      EnterCustomerMvp.View view, AnalyticsManager analyticsManager,
      LoginManager loginManager, PreferenceManager preferenceManager,
      TrackingManager trackingManager) {
    return new EnterCustomerPresenter(
        view, analyticsManager, loginManager, preferenceManager, trackingManager);
  }
}

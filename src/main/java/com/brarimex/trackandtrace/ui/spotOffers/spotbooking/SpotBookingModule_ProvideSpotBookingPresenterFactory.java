/*
 * Creates spot-booking presenters from the module and five providers. get delegates to
 * provideInstance, which resolves each provider in argument order: view, config, preference,
 * analytics, then spot. It passes the results to proxyProvideSpotBookingPresenter, which calls the
 * module's provider method and rejects a null result. create is the static entry the component
 * uses. Each get builds a fresh presenter, so reuse depends on the caller wrapping the factory.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpotBookingModule_ProvideSpotBookingPresenterFactory
    implements Factory<SpotBookingMVP.Presenter> {
  /**
   * Kept so the module's instance method, which holds the view, can be invoked.
   */
  private final SpotBookingModule module;

  private final Provider<SpotBookingMVP.View> viewProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SpotManager> spotManagerProvider;

  public SpotBookingModule_ProvideSpotBookingPresenterFactory(
      SpotBookingModule module,
      Provider<SpotBookingMVP.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> spotManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.configManagerProvider = configManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.spotManagerProvider = spotManagerProvider;
  }

  @Override
  public SpotBookingMVP.Presenter get() {
    return provideInstance(
        module,
        viewProvider,
        configManagerProvider,
        preferenceManagerProvider,
        analyticsManagerProvider,
        spotManagerProvider);
  }

  /**
   * Calls get on each provider before the module method runs, so a provider that throws stops
   * construction before any presenter exists.
   */
  public static SpotBookingMVP.Presenter provideInstance(
      SpotBookingModule module,
      Provider<SpotBookingMVP.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> spotManagerProvider) {
    return proxyProvideSpotBookingPresenter(
        module,
        viewProvider.get(),
        configManagerProvider.get(),
        preferenceManagerProvider.get(),
        analyticsManagerProvider.get(),
        spotManagerProvider.get());
  }

  public static SpotBookingModule_ProvideSpotBookingPresenterFactory create(
      SpotBookingModule module,
      Provider<SpotBookingMVP.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> spotManagerProvider) {
    return new SpotBookingModule_ProvideSpotBookingPresenterFactory(
        module,
        viewProvider,
        configManagerProvider,
        preferenceManagerProvider,
        analyticsManagerProvider,
        spotManagerProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module's method returns null;
   * otherwise returns its result unchanged.
   */
  public static SpotBookingMVP.Presenter proxyProvideSpotBookingPresenter(
      SpotBookingModule instance,
      SpotBookingMVP.View view,
      ConfigManager configManager,
      PreferenceManager preferenceManager,
      AnalyticsManager analyticsManager,
      SpotManager spotManager) {
    return Preconditions.checkNotNull(
        instance.provideSpotBookingPresenter(
            view, configManager, preferenceManager, analyticsManager, spotManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills a TrackingLandingFragment's injected fields from four providers: the three BaseFragment
 * services through BaseFragment_MembersInjector, then the presenter.
 * DaggerTrackingLandingComponent also calls the static injectPresenter directly; it bypasses this
 * class's instance path and supplies the services itself.
 */
package com.brarimex.trackandtrace.ui.landing;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingLandingFragment_MembersInjector implements
    MembersInjector<TrackingLandingFragment> {
  // Providers are stored unresolved; get is called on each only when injectMembers runs, once per
  // injection.
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TrackingLandingMvp.Presenter> presenterProvider;

  public TrackingLandingFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TrackingLandingMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrackingLandingFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TrackingLandingMvp.Presenter> presenterProvider) {
    return new TrackingLandingFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TrackingLandingFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the package-private presenter field directly, which is why this class sits in the
  // fragment's package. A null presenter is stored as given.
  public static void injectPresenter(TrackingLandingFragment instance, TrackingLandingMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}

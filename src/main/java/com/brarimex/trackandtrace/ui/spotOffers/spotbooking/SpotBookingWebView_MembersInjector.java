/*
 * Injects a SpotBookingWebView's fields. It first sets the three base-fragment fields through
 * BaseFragment_MembersInjector, then sets the fragment's own presenter. The four providers are
 * stored at construction, and each one is asked for a value every time injectMembers runs.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotBookingWebView_MembersInjector implements MembersInjector<SpotBookingWebView> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotBookingMVP.Presenter> presenterProvider;

  public SpotBookingWebView_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotBookingMVP.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpotBookingWebView> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotBookingMVP.Presenter> presenterProvider) {
    return new SpotBookingWebView_MembersInjector(
        configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpotBookingWebView instance) {
    // The base-class fields are set before the presenter. Whether each get() returns a fresh or a
    // shared object depends on the provider that was passed in, not on this class.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Exposed as a static method so that a component can set the presenter directly from its own
   * provider without building an injector instance.
   */
  public static void injectPresenter(SpotBookingWebView instance,
      SpotBookingMVP.Presenter presenter) {
    // Assigns the field directly, so SpotBookingWebView must keep presenter visible to this
    // package.
    instance.presenter = presenter;
  }
}

/*
 * Injects a SpotOfferBookingErrorFragment's fields. It sets the three base-fragment fields through
 * BaseFragment_MembersInjector, then the fragment's presenter, taking one value from each stored
 * provider on every injectMembers call.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbookingerror;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * DaggerSpotOfferBookingErrorComponent does not construct this class; it calls only the static
 * injectPresenter.
 */
public final class SpotOfferBookingErrorFragment_MembersInjector implements MembersInjector<SpotOfferBookingErrorFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotOfferBookingErrorMVP.Presenter> presenterProvider;

  public SpotOfferBookingErrorFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotOfferBookingErrorMVP.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpotOfferBookingErrorFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotOfferBookingErrorMVP.Presenter> presenterProvider) {
    return new SpotOfferBookingErrorFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpotOfferBookingErrorFragment instance) {
    // Base fields come first, in the same order the component uses.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a component can supply a presenter from its own scoped provider.
   */
  public static void injectPresenter(SpotOfferBookingErrorFragment instance,
      SpotOfferBookingErrorMVP.Presenter presenter) {
    // Requires the fragment's presenter field to stay package-visible.
    instance.presenter = presenter;
  }
}

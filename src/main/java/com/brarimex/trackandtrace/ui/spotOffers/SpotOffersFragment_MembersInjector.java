/*
 * Fills a SpotOffersFragment's injected fields from four providers. The three base-fragment
 * dependencies are set through BaseFragment's injector, then the presenter and preference manager
 * are set on the fragment itself. Each injectMembers call asks every provider anew, so what the
 * fields receive depends on how each provider is scoped.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotOffersFragment_MembersInjector implements MembersInjector<SpotOffersFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotOffersMvp.Presenter> presenterProvider;

  public SpotOffersFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotOffersMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the constructor. Holding providers rather than values defers every lookup until
   * injectMembers runs.
   */
  public static MembersInjector<SpotOffersFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotOffersMvp.Presenter> presenterProvider) {
    return new SpotOffersFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpotOffersFragment instance) {
    // Base fields are set first and the presenter after them. The preference manager provider is
    // queried twice: once for the base setter and once for the fragment's own setter on the last
    // line.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * These static setters write fields directly on the fragment from this package. The fragment's
   * presenter and preferenceManager fields must therefore stay at least package-visible.
   */
  public static void injectPresenter(SpotOffersFragment instance,
      SpotOffersMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceManager(SpotOffersFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

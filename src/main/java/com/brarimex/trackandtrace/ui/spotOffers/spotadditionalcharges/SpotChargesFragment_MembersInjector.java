/*
 * Injects a SpotChargesFragment's fields from five providers: first the three base-fragment
 * managers, then the presenter and the pager adapter. Each provider is asked once per
 * injectMembers call. DaggerSpotChargesComponent also uses the static setters, passing in values
 * it resolved itself rather than going through this class's providers.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotChargesFragment_MembersInjector implements MembersInjector<SpotChargesFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotChargesMvp.Presenter> presenterProvider;

  private final Provider<SpotChargesPagerAdapter> adapterProvider;

  public SpotChargesFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotChargesMvp.Presenter> presenterProvider,
      Provider<SpotChargesPagerAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only stores the providers and calls none of them, so nothing is created until injectMembers
   * runs.
   */
  public static MembersInjector<SpotChargesFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotChargesMvp.Presenter> presenterProvider,
      Provider<SpotChargesPagerAdapter> adapterProvider) {
    return new SpotChargesFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SpotChargesFragment instance) {
    // Base-class fields are filled before this class's own fields, in the same order as the
    // component's inject path.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the field must not be private and this class
   * must stay in the fragment's package.
   */
  public static void injectPresenter(SpotChargesFragment instance, SpotChargesMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write for the adapter; whatever value is passed replaces the current one,
   * including null.
   */
  public static void injectAdapter(SpotChargesFragment instance, SpotChargesPagerAdapter adapter) {
    instance.adapter = adapter;
  }
}

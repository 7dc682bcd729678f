/*
 * Fills a SpotOfferListFragment's injected fields from five providers as a Dagger MembersInjector.
 * create wraps the constructor. injectMembers first sets the three BaseFragment fields through
 * that class's injector, then the fragment's own preferenceManager, presenter and adapter through
 * the static helpers here. The static helpers also let other code inject a single field directly.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotOfferListFragment_MembersInjector implements MembersInjector<SpotOfferListFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotOfferListPresenter> presenterProvider;

  private final Provider<SpotOfferListAdapter> adapterProvider;

  public SpotOfferListFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotOfferListPresenter> presenterProvider,
      Provider<SpotOfferListAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SpotOfferListFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotOfferListPresenter> presenterProvider,
      Provider<SpotOfferListAdapter> adapterProvider) {
    return new SpotOfferListFragment_MembersInjector(configManagerProvider,
        analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SpotOfferListFragment instance) {
    // Base-class fields are set first, in the same order as the constructor's first three
    // providers.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // The fragment declares its own preferenceManager, separate from the base one, so it is set
    // again from a second get() call. Whether both fields end up with one instance depends on how
    // that provider is bound.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to share the fragment's
   * package.
   */
  public static void injectPreferenceManager(SpotOfferListFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectPresenter(SpotOfferListFragment instance,
      SpotOfferListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SpotOfferListFragment instance, SpotOfferListAdapter adapter) {
    instance.adapter = adapter;
  }
}

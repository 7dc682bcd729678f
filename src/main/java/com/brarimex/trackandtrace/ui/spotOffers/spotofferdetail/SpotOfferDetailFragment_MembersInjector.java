/*
 * Fills a SpotOfferDetailFragment's injected fields from six providers. It keeps one Provider per
 * dependency. injectMembers first sets the three base-fragment members through
 * BaseFragment_MembersInjector, then assigns the presenter and both adapters straight into the
 * fragment's package-visible fields. Each call to get() on a provider decides whether a new or a
 * shared object is handed over.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotOfferDetailFragment_MembersInjector implements MembersInjector<SpotOfferDetailFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotOfferDetailMVP.Presenter> presenterProvider;

  private final Provider<TransportDetailAdapter> transportDetailAdapterProvider;

  private final Provider<SurchargesGroupAdapter> surchargesGroupAdapterProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public SpotOfferDetailFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotOfferDetailMVP.Presenter> presenterProvider,
      Provider<TransportDetailAdapter> transportDetailAdapterProvider,
      Provider<SurchargesGroupAdapter> surchargesGroupAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.transportDetailAdapterProvider = transportDetailAdapterProvider;
    this.surchargesGroupAdapterProvider = surchargesGroupAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<SpotOfferDetailFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotOfferDetailMVP.Presenter> presenterProvider,
      Provider<TransportDetailAdapter> transportDetailAdapterProvider,
      Provider<SurchargesGroupAdapter> surchargesGroupAdapterProvider) {
    return new SpotOfferDetailFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, transportDetailAdapterProvider, surchargesGroupAdapterProvider);
  }

  @Override
  public void injectMembers(SpotOfferDetailFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTransportDetailAdapter(instance, transportDetailAdapterProvider.get());
    injectSurchargesGroupAdapter(instance, surchargesGroupAdapterProvider.get());
  }

  /**
   * Static so callers can set one field on an existing fragment without building an injector. It
   * works because the field is package-visible and this class shares its package.
   */
  public static void injectPresenter(SpotOfferDetailFragment instance,
      SpotOfferDetailMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTransportDetailAdapter(SpotOfferDetailFragment instance,
      TransportDetailAdapter transportDetailAdapter) {
    instance.transportDetailAdapter = transportDetailAdapter;
  }

  public static void injectSurchargesGroupAdapter(SpotOfferDetailFragment instance,
      SurchargesGroupAdapter surchargesGroupAdapter) {
    instance.surchargesGroupAdapter = surchargesGroupAdapter;
  }
}

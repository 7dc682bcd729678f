/*
 * Dagger members injector for CommodityListFragment. It holds one provider per injected field:
 * three for BaseFragment's fields and two for this fragment's. injectMembers pulls one value from
 * each provider and writes it into the instance. The constructor and create take the providers in
 * the same order. The static inject methods set a single field each.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields: the base-class fields first, then the presenter and the
 * adapter.
 */
public final class CommodityListFragment_MembersInjector implements MembersInjector<CommodityListFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CommodityListMVP.Presenter> presenterProvider;

  private final Provider<CommodityListAdapter> commodityListAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CommodityListFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CommodityListMVP.Presenter> presenterProvider,
      Provider<CommodityListAdapter> commodityListAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.commodityListAdapterProvider = commodityListAdapterProvider;
  }

  public static MembersInjector<CommodityListFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CommodityListMVP.Presenter> presenterProvider,
      Provider<CommodityListAdapter> commodityListAdapterProvider) {
    // Equivalent to the constructor, with the same argument order; no provider is read here.
    return new CommodityListFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, commodityListAdapterProvider);
  }

  @Override
  public void injectMembers(CommodityListFragment instance) {
    // Each provider is asked once per injection, in field order.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // The presenter goes in before the adapter; both values come from whatever the providers
    // yield, so whether they are new or shared is decided by the providers, not here.
    injectPresenter(instance, presenterProvider.get());
    injectCommodityListAdapter(instance, commodityListAdapterProvider.get());
  }

  /**
   * The parameter is typed Object because CommodityListMVP.Presenter is package-private. A value of
   * the wrong type fails here with ClassCastException.
   */
  public static void injectPresenter(CommodityListFragment instance, Object presenter) {
    instance.presenter = (CommodityListMVP.Presenter) presenter;
  }

  public static void injectCommodityListAdapter(CommodityListFragment instance,
      CommodityListAdapter commodityListAdapter) {
    // A direct field write, which works because commodityListAdapter is not private in the
    // fragment.
    instance.commodityListAdapter = commodityListAdapter;
  }
}

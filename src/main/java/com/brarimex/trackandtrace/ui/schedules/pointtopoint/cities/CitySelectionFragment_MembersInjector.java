/*
 * Fills a CitySelectionFragment's injected fields. injectMembers first sets the three base
 * fragment fields through BaseFragment_MembersInjector, then the presenter, then the adapter.
 * Every value is taken from its Provider at the moment injectMembers runs.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The static inject methods write the fragment's presenter and adapter fields directly, which
 * works because those fields are package-private and this class is in the same package.
 */
public final class CitySelectionFragment_MembersInjector
    implements MembersInjector<CitySelectionFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CitySelectionMvp.Presenter> presenterProvider;

  private final Provider<CitySelectionAdapter> adapterProvider;

  public CitySelectionFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<CitySelectionMvp.Presenter> presenterProvider, Provider<CitySelectionAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same five providers.
   */
  public static MembersInjector<CitySelectionFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<CitySelectionMvp.Presenter> presenterProvider, Provider<CitySelectionAdapter> adapterProvider) {
    return new CitySelectionFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CitySelectionFragment instance) {
    // Base class fields are set first, before the fields this fragment declares.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // The presenter is injected before the adapter, but neither depends on the other here.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(CitySelectionFragment instance,
      CitySelectionMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(CitySelectionFragment instance, CitySelectionAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Fills the injectable fields of a SpotContainerSelectionFragment from five Providers stored when
 * the injector is built. injectMembers first hands the config, analytics and preference managers
 * to BaseFragment_MembersInjector. It then sets the presenter and adapter through this class's own
 * static setters. Each call to injectMembers asks every Provider for a value again, so whether the
 * fragment gets a shared object or a fresh one depends on how each Provider is scoped.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotContainerSelectionFragment_MembersInjector implements MembersInjector<SpotContainerSelectionFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotContainerSelectionMvp.Presenter> presenterProvider;

  private final Provider<SpotContainerSelectionAdapter> adapterProvider;

  public SpotContainerSelectionFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotContainerSelectionMvp.Presenter> presenterProvider,
      Provider<SpotContainerSelectionAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static way to build the injector; it only forwards the five Providers to the constructor.
   */
  public static MembersInjector<SpotContainerSelectionFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotContainerSelectionMvp.Presenter> presenterProvider,
      Provider<SpotContainerSelectionAdapter> adapterProvider) {
    return new SpotContainerSelectionFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider,
        adapterProvider);
  }

  /**
   * The inherited manager fields are set before the presenter and adapter, so the fragment's own
   * fields are filled last.
   */
  @Override
  public void injectMembers(SpotContainerSelectionFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes straight to the field, so presenter must stay non-private and visible within this
   * package; the same holds for adapter below.
   */
  public static void injectPresenter(
      SpotContainerSelectionFragment instance, SpotContainerSelectionMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      SpotContainerSelectionFragment instance, SpotContainerSelectionAdapter adapter) {
    instance.adapter = adapter;
  }
}

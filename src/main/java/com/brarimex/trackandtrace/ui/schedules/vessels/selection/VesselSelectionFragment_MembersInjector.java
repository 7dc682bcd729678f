/*
 * Injects a VesselSelectionFragment from five providers: the three BaseFragment managers plus the
 * screen's presenter and adapter. injectMembers takes one value from each provider per call,
 * setting the base managers first and then presenter and adapter. The static injectPresenter and
 * injectAdapter write the fields directly. DaggerVesselSelectionComponent calls those two itself,
 * with its own scoped providers, instead of going through this class's instance.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VesselSelectionFragment_MembersInjector
    implements MembersInjector<VesselSelectionFragment> {
  /**
   * No values are cached here. Any sharing of objects between fragments depends on the providers
   * passed in.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<VesselSelectionMvp.Presenter> presenterProvider;

  private final Provider<VesselSelectionAdapter> adapterProvider;

  public VesselSelectionFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<VesselSelectionMvp.Presenter> presenterProvider,
      Provider<VesselSelectionAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VesselSelectionFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<VesselSelectionMvp.Presenter> presenterProvider,
      Provider<VesselSelectionAdapter> adapterProvider) {
    return new VesselSelectionFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(VesselSelectionFragment instance) {
    // get is called on every injection, so an unscoped provider hands each fragment a new object.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      VesselSelectionFragment instance, VesselSelectionMvp.Presenter presenter) {
    // The field is package-private, so this write compiles only from the fragment's own package.
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      VesselSelectionFragment instance, VesselSelectionAdapter adapter) {
    instance.adapter = adapter;
  }
}

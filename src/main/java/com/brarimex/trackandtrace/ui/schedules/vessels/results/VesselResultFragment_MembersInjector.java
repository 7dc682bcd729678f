/*
 * Fills the injected fields of a VesselResultFragment from five providers. injectMembers first
 * sets the three fields the fragment inherits from its base class through
 * BaseFragment_MembersInjector, then sets the presenter and adapter through this class's own
 * static setters. Each provider's get() is called on every injectMembers call, so whether the
 * fragment gets a shared or a fresh instance depends on how that provider is bound.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VesselResultFragment_MembersInjector implements MembersInjector<VesselResultFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<VesselResultMvp.Presenter> presenterProvider;

  private final Provider<VesselResultAdapter> adapterProvider;

  public VesselResultFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<VesselResultMvp.Presenter> presenterProvider,
      Provider<VesselResultAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor with the same five providers.
   */
  public static MembersInjector<VesselResultFragment> create(
      Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<VesselResultMvp.Presenter> presenterProvider, Provider<VesselResultAdapter> adapterProvider) {
    return new VesselResultFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VesselResultFragment instance) {
    // Base-class fields are filled before the fragment's own fields, following the class
    // hierarchy.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(VesselResultFragment instance,
      VesselResultMvp.Presenter presenter) {
    // This plain assignment works only because presenter and adapter are package-visible fields in
    // the same package; making them private would break both setters.
    instance.presenter = presenter;
  }

  public static void injectAdapter(VesselResultFragment instance, VesselResultAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Sets the injected fields of PortCallsPreviousSearchesFragment from five providers: three for the
 * base-class services and one each for the presenter and the adapter. injectMembers takes one
 * value from each provider per call and writes them in a fixed order, base fields first. The two
 * static setters are also called directly by DaggerPortCallsPreviousSearchesComponent, which
 * supplies its own values without an instance of this class.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortCallsPreviousSearchesFragment_MembersInjector implements MembersInjector<PortCallsPreviousSearchesFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PortCallsPreviousSearchesMvp.Presenter> presenterProvider;

  private final Provider<PortCallsPreviousSearchesAdapter> previousSearchesAdapterProvider;

  public PortCallsPreviousSearchesFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PortCallsPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<PortCallsPreviousSearchesAdapter> previousSearchesAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.previousSearchesAdapterProvider = previousSearchesAdapterProvider;
  }

  /**
   * Same as the constructor, with the providers in the order config, analytics, preference,
   * presenter, adapter.
   */
  public static MembersInjector<PortCallsPreviousSearchesFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PortCallsPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<PortCallsPreviousSearchesAdapter> previousSearchesAdapterProvider) {
    return new PortCallsPreviousSearchesFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, previousSearchesAdapterProvider);
  }

  @Override
  public void injectMembers(PortCallsPreviousSearchesFragment instance) {
    // Each provider's get is called once per injection. Whether it returns a new or a shared
    // object depends on the provider passed in; for example, a caching provider yields the same
    // presenter for every fragment injected.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreviousSearchesAdapter(instance, previousSearchesAdapterProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, which only works from a class in the
   * same package.
   */
  public static void injectPresenter(PortCallsPreviousSearchesFragment instance,
      PortCallsPreviousSearchesMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreviousSearchesAdapter(PortCallsPreviousSearchesFragment instance,
      PortCallsPreviousSearchesAdapter previousSearchesAdapter) {
    instance.previousSearchesAdapter = previousSearchesAdapter;
  }
}

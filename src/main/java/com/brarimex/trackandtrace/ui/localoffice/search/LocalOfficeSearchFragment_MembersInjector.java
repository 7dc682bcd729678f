/*
 * Fills a LocalOfficeSearchFragment's injected fields from five providers. The config, analytics
 * and preference values go through BaseFragment_MembersInjector for the fields the fragment
 * inherits, and then the presenter and adapter are set here. Each provider is asked for a value on
 * every injectMembers call, so whether the fragment gets a shared or a fresh object depends on how
 * that provider is scoped.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalOfficeSearchFragment_MembersInjector implements MembersInjector<LocalOfficeSearchFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LocalOfficeSearchMvp.Presenter> presenterProvider;

  private final Provider<LocalOfficeSearchAdapter> adapterProvider;

  public LocalOfficeSearchFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocalOfficeSearchMvp.Presenter> presenterProvider,
      Provider<LocalOfficeSearchAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the same five providers, in the same order, as the constructor.
   */
  public static MembersInjector<LocalOfficeSearchFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocalOfficeSearchMvp.Presenter> presenterProvider,
      Provider<LocalOfficeSearchAdapter> adapterProvider) {
    return new LocalOfficeSearchFragment_MembersInjector(
        configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base-class fields are set before the fragment's own fields. Each get() runs at injection time,
   * so a provider that throws stops injection before any later field is set.
   */
  @Override
  public void injectMembers(LocalOfficeSearchFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so other injectors can call them
   * without an instance of this class; the fields must therefore not be private.
   */
  public static void injectPresenter(
      LocalOfficeSearchFragment instance, LocalOfficeSearchMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      LocalOfficeSearchFragment instance, LocalOfficeSearchAdapter adapter) {
    instance.adapter = adapter;
  }
}

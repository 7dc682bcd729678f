/*
 * Fills a ContainerFragment's injected fields from five providers: first the three fields it
 * inherits from BaseFragment, then its presenter and pager adapter. Each injectMembers call asks
 * every provider for a value. Whether the fragment gets shared or fresh objects therefore depends
 * on the providers passed to create.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerFragment_MembersInjector implements MembersInjector<ContainerFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ContainerMvp.Presenter> presenterProvider;

  private final Provider<ContainerPagerAdapter> adapterProvider;

  /**
   * Providers are stored as given and are not read until injectMembers runs.
   */
  public ContainerFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ContainerMvp.Presenter> presenterProvider,
      Provider<ContainerPagerAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, so no provider is called here.
   */
  public static MembersInjector<ContainerFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ContainerMvp.Presenter> presenterProvider,
      Provider<ContainerPagerAdapter> adapterProvider) {
    return new ContainerFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ContainerFragment instance) {
    // Base fields go first, in the order config, analytics, preferences, the same order
    // DaggerContainerComponent uses.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible field directly. DaggerContainerComponent calls this and
   * injectAdapter without building an injector.
   */
  public static void injectPresenter(ContainerFragment instance,
      ContainerMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Works the same way as injectPresenter; the adapter is stored as given.
   */
  public static void injectAdapter(ContainerFragment instance, ContainerPagerAdapter adapter) {
    instance.adapter = adapter;
  }
}

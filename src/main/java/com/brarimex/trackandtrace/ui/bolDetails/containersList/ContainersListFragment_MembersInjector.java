/*
 * Sets the injected fields of ContainersListFragment from five providers: first the three base
 * fragment fields through BaseFragment_MembersInjector, then the presenter and the container
 * adapter. create is a static factory equivalent to the constructor. The static inject methods let
 * a caller set one field without an injector instance.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainersListFragment_MembersInjector implements MembersInjector<ContainersListFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ContainersListMvp.Presenter> presenterProvider;

  private final Provider<ContainersAdapter> adapterContainersProvider;

  public ContainersListFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ContainersListMvp.Presenter> presenterProvider,
      Provider<ContainersAdapter> adapterContainersProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterContainersProvider = adapterContainersProvider;
  }

  public static MembersInjector<ContainersListFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ContainersListMvp.Presenter> presenterProvider,
      Provider<ContainersAdapter> adapterContainersProvider) {
    return new ContainersListFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterContainersProvider);
  }

  @Override
  public void injectMembers(ContainersListFragment instance) {
    // Each provider's get() runs on every injectMembers call; whether the same object comes back
    // is up to the provider.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapterContainers(instance, adapterContainersProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, so this class has to stay in the
   * fragment's package.
   */
  public static void injectPresenter(ContainersListFragment instance,
      ContainersListMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The same direct assignment for the adapter field, under the same package constraint.
   */
  public static void injectAdapterContainers(ContainersListFragment instance,
      ContainersAdapter adapterContainers) {
    instance.adapterContainers = adapterContainers;
  }
}

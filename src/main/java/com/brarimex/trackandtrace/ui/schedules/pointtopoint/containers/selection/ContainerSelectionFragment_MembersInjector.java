/*
 * Fills a ContainerSelectionFragment's injected fields from providers. injectMembers first sets
 * the three base-class dependencies through BaseFragment_MembersInjector and then sets the
 * presenter and adapter. The static inject helpers write straight to the fragment's
 * package-visible fields, so those fields cannot be private. Each provider's get is called once
 * for every injection.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerSelectionFragment_MembersInjector implements MembersInjector<ContainerSelectionFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ContainerSelectionMvp.Presenter> presenterProvider;

  private final Provider<ContainerSelectionAdapter> adapterProvider;

  /**
   * Keeps the providers unresolved, so no object is built until injectMembers runs.
   */
  public ContainerSelectionFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ContainerSelectionMvp.Presenter> presenterProvider,
      Provider<ContainerSelectionAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that does the same thing as the constructor.
   */
  public static MembersInjector<ContainerSelectionFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ContainerSelectionMvp.Presenter> presenterProvider,
      Provider<ContainerSelectionAdapter> adapterProvider) {
    return new ContainerSelectionFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(ContainerSelectionFragment instance) {
    // Base-class fields are set first, then this screen's own presenter and adapter.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain field assignment, with no null check on the presenter.
   */
  public static void injectPresenter(
      ContainerSelectionFragment instance, ContainerSelectionMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      ContainerSelectionFragment instance, ContainerSelectionAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Fills ContainerDetailFragment's injected fields from five providers. The three base fragment
 * dependencies are set first through the base injector, then the presenter and the transport plan
 * adapter. Each injectMembers call asks every provider for a value, so whether instances are
 * shared depends on how each provider is scoped.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerDetailFragment_MembersInjector implements MembersInjector<ContainerDetailFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ContainerDetailMvp.Presenter> presenterProvider;

  private final Provider<TransportPlanAdapter> adapterProvider;

  public ContainerDetailFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ContainerDetailMvp.Presenter> presenterProvider,
      Provider<TransportPlanAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * A static factory, equivalent to calling the constructor with the same five providers in the
   * same order.
   */
  public static MembersInjector<ContainerDetailFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ContainerDetailMvp.Presenter> presenterProvider,
      Provider<TransportPlanAdapter> adapterProvider) {
    return new ContainerDetailFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base fields are written before this class's own, so all five are set when the call returns,
   * and every value comes from the providers passed to the constructor.
   */
  @Override
  public void injectMembers(ContainerDetailFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires presenter and adapter in the fragment to be visible
   * within the package rather than private.
   */
  public static void injectPresenter(ContainerDetailFragment instance,
      ContainerDetailMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ContainerDetailFragment instance,
      TransportPlanAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Fills the injectable fields of BolTransportPlanFragment from five providers. injectMembers first
 * sets the three fields the fragment inherits from BaseFragment, through
 * BaseFragment_MembersInjector, and then the fragment's own presenter and adapter. get() is called
 * on every provider for each injection, so whether the fragment receives shared or new objects
 * depends on how each provider was built. The static inject methods can also be called on their
 * own to set a single field.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BolTransportPlanFragment_MembersInjector
    implements MembersInjector<BolTransportPlanFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BolTransportPlanMvp.Presenter> presenterProvider;

  private final Provider<TransportPlanAdapter> adapterProvider;

  public BolTransportPlanFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BolTransportPlanMvp.Presenter> presenterProvider,
      Provider<TransportPlanAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * A static factory equal to the constructor, so the provider order must match the constructor's
   * parameter order.
   */
  public static MembersInjector<BolTransportPlanFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BolTransportPlanMvp.Presenter> presenterProvider,
      Provider<TransportPlanAdapter> adapterProvider) {
    return new BolTransportPlanFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider,
        adapterProvider);
  }

  /**
   * Each call pulls fresh values from all five providers, so injecting the same fragment twice can
   * replace its objects unless a provider returns a scoped instance.
   */
  @Override
  public void injectMembers(BolTransportPlanFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, which only works while the fragment's presenter field stays
   * visible within this package.
   */
  public static void injectPresenter(
      BolTransportPlanFragment instance, BolTransportPlanMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Works like injectPresenter, so the adapter field also must not become private.
   */
  public static void injectAdapter(
      BolTransportPlanFragment instance, TransportPlanAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Fills the injected fields of PortsListFragment from five providers. The three shared fragment
 * dependencies go through BaseFragment_MembersInjector, while the presenter and adapter are
 * written straight into the fragment's package-visible fields. Each injectMembers call asks every
 * provider for a value, so the providers' scoping decides whether instances are shared.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortsListFragment_MembersInjector implements MembersInjector<PortsListFragment> {
  /**
   * Providers are held rather than values so that get() is only called when a fragment is
   * injected.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PortsListMVP.Presenter> presenterProvider;

  private final Provider<PortsListAdapter> portsListAdapterProvider;

  public PortsListFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PortsListMVP.Presenter> presenterProvider,
      Provider<PortsListAdapter> portsListAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.portsListAdapterProvider = portsListAdapterProvider;
  }

  public static MembersInjector<PortsListFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PortsListMVP.Presenter> presenterProvider,
      Provider<PortsListAdapter> portsListAdapterProvider) {
    return new PortsListFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, portsListAdapterProvider);
  }

  @Override
  public void injectMembers(PortsListFragment instance) {
    // Base-class fields are set before the fragment's own presenter and adapter.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPortsListAdapter(instance, portsListAdapterProvider.get());
  }

  /**
   * The presenter arrives as Object and is cast, so a value of another type fails here with a
   * ClassCastException.
   */
  public static void injectPresenter(PortsListFragment instance, Object presenter) {
    instance.presenter = (PortsListMVP.Presenter) presenter;
  }

  public static void injectPortsListAdapter(PortsListFragment instance,
      PortsListAdapter portsListAdapter) {
    // Direct field assignment works because the fragment field is not private and lives in the
    // same package.
    instance.portsListAdapter = portsListAdapter;
  }
}

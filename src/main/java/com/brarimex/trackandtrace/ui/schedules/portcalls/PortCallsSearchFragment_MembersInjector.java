/*
 * Fills the injectable fields of a PortCallsSearchFragment from six providers given at
 * construction. Each injectMembers call reads one value from every provider. It hands the
 * configuration, analytics and preference values to the static helpers of
 * BaseFragment_MembersInjector. It then assigns the presenter, adapter and layout manager through
 * this class's own static setters, which write the fragment's fields directly, so those fields
 * must be reachable from this package.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortCallsSearchFragment_MembersInjector implements MembersInjector<PortCallsSearchFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PortCallsSearchMvp.Presenter> presenterProvider;

  private final Provider<PortCallsSearchAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public PortCallsSearchFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PortCallsSearchMvp.Presenter> presenterProvider,
      Provider<PortCallsSearchAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Does the same as the constructor: providers are only stored here and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<PortCallsSearchFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PortCallsSearchMvp.Presenter> presenterProvider,
      Provider<PortCallsSearchAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new PortCallsSearchFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(PortCallsSearchFragment instance) {
    // Base-level values are set before the fragment's own fields. Because each provider's get()
    // runs once per call, injecting the same fragment again fetches and overwrites every field
    // anew.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Each setter assigns one field without a null check, so it can also be called on its own to set
   * a single field on a fragment that already exists.
   */
  public static void injectPresenter(PortCallsSearchFragment instance, PortCallsSearchMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(PortCallsSearchFragment instance,
      PortCallsSearchAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(PortCallsSearchFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}

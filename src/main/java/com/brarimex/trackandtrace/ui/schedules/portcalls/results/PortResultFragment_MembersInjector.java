/*
 * Fills the injected fields of PortResultFragment from providers: first the three managers
 * declared on BaseFragment, through that class's own injector, then the screen's presenter and
 * adapter. Each injectMembers call asks every provider for a value, so whether the fragment gets
 * shared or fresh objects depends on the providers' scoping, not on this class. The static inject
 * methods each assign one field directly and can be called on their own.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortResultFragment_MembersInjector implements MembersInjector<PortResultFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PortResultMvp.Presenter> presenterProvider;

  private final Provider<PortResultAdapter> adapterProvider;

  public PortResultFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PortResultMvp.Presenter> presenterProvider,
      Provider<PortResultAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Factory used by the component; it only keeps the five providers for later injection.
   */
  public static MembersInjector<PortResultFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PortResultMvp.Presenter> presenterProvider,
      Provider<PortResultAdapter> adapterProvider) {
    return new PortResultFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PortResultFragment instance) {
    // Base-class fields are set first, then this class's own fields, following the class
    // hierarchy.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the fragment's
   * package.
   */
  public static void injectPresenter(PortResultFragment instance, PortResultMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(PortResultFragment instance, PortResultAdapter adapter) {
    instance.adapter = adapter;
  }
}

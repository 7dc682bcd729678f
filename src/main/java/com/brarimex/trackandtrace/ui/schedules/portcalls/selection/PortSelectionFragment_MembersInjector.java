/*
 * Fills a PortSelectionFragment's injected fields from Dagger providers. The providers are fixed
 * at construction. Each injectMembers call invokes get() once on every provider, writing the three
 * BaseFragment fields first and then presenter and adapter. The static injectPresenter and
 * injectAdapter assign the fragment's package-private fields directly, which is why those fields
 * are not private.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortSelectionFragment_MembersInjector implements MembersInjector<PortSelectionFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PortSelectionMvp.Presenter> presenterProvider;

  private final Provider<PortSelectionAdapter> adapterProvider;

  public PortSelectionFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PortSelectionMvp.Presenter> presenterProvider,
      Provider<PortSelectionAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static form of the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<PortSelectionFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PortSelectionMvp.Presenter> presenterProvider,
      Provider<PortSelectionAdapter> adapterProvider) {
    return new PortSelectionFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PortSelectionFragment instance) {
    // Base-class fields are written through BaseFragment_MembersInjector before the two fields
    // declared in PortSelectionFragment. If a provider throws, the fields after it are left unset.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * A direct field write, so this class must stay in the same package as PortSelectionFragment.
   */
  public static void injectPresenter(PortSelectionFragment instance,
      PortSelectionMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(PortSelectionFragment instance, PortSelectionAdapter adapter) {
    instance.adapter = adapter;
  }
}

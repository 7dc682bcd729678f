/*
 * Fills DNDFragment's injected fields from six providers. The three BaseFragment fields go through
 * BaseFragment_MembersInjector, followed by the fragment's own presenter, adapter and layout
 * manager. Each injectMembers call asks every provider for a value once, in that order. The static
 * inject methods write the fields directly, so those fields cannot be private.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DNDFragment_MembersInjector implements MembersInjector<DNDFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DNDMvp.Presenter> presenterProvider;

  private final Provider<DNDAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public DNDFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DNDMvp.Presenter> presenterProvider, Provider<DNDAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Factory that only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<DNDFragment> create(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DNDMvp.Presenter> presenterProvider, Provider<DNDAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new DNDFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(DNDFragment instance) {
    // The base class fields are set first, then the ones declared in DNDFragment.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Getting the adapter runs DNDModule.provideDNDAdapter when it is not yet cached, which reads
    // the fragment's arguments.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance.
   */
  public static void injectPresenter(DNDFragment instance, DNDMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(DNDFragment instance, DNDAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(DNDFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}

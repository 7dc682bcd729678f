/*
 * Fills a VesselsPreviousSearchesFragment from five providers: the three base fragment managers
 * first, then the presenter and the adapter. The static injectPresenter and
 * injectPreviousSearchesAdapter write the fragment's fields directly. The component calls these
 * statics with its own values rather than going through injectMembers.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VesselsPreviousSearchesFragment_MembersInjector implements MembersInjector<VesselsPreviousSearchesFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<VesselsPreviousSearchesMvp.Presenter> presenterProvider;

  private final Provider<VesselsPreviousSearchesAdapter> previousSearchesAdapterProvider;

  /**
   * Providers are stored unresolved; each injectMembers call asks each provider once.
   */
  public VesselsPreviousSearchesFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<VesselsPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<VesselsPreviousSearchesAdapter> previousSearchesAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.previousSearchesAdapterProvider = previousSearchesAdapterProvider;
  }

  public static MembersInjector<VesselsPreviousSearchesFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<VesselsPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<VesselsPreviousSearchesAdapter> previousSearchesAdapterProvider) {
    return new VesselsPreviousSearchesFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, previousSearchesAdapterProvider);
  }

  @Override
  public void injectMembers(VesselsPreviousSearchesFragment instance) {
    // Base fragment fields are set before this class's own fields.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreviousSearchesAdapter(instance, previousSearchesAdapterProvider.get());
  }

  public static void injectPresenter(VesselsPreviousSearchesFragment instance,
      VesselsPreviousSearchesMvp.Presenter presenter) {
    // A plain field write, so the fragment's field has to be visible from this package.
    instance.presenter = presenter;
  }

  public static void injectPreviousSearchesAdapter(VesselsPreviousSearchesFragment instance,
      VesselsPreviousSearchesAdapter previousSearchesAdapter) {
    // Same direct write as injectPresenter, used for the list adapter.
    instance.previousSearchesAdapter = previousSearchesAdapter;
  }
}

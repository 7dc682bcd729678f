/*
 * Fills the injectable fields of the previous-searches fragment from providers. injectMembers
 * first sets the three fields the base fragment declares, through the base class's injector, and
 * then sets the presenter and adapter declared on this fragment. Each provider's get() is called
 * once per injectMembers call. Whether repeated injections share a presenter or adapter therefore
 * depends on the providers given to the constructor. The static inject methods each write one
 * field directly and can be called on their own.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointToPointPreviousSearchesFragment_MembersInjector implements MembersInjector<PointToPointPreviousSearchesFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PointToPointPreviousSearchesMvp.Presenter> presenterProvider;

  private final Provider<PointToPointPreviousSearchesAdapter> previousSearchesAdapterProvider;

  public PointToPointPreviousSearchesFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PointToPointPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<PointToPointPreviousSearchesAdapter> previousSearchesAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.previousSearchesAdapterProvider = previousSearchesAdapterProvider;
  }

  /**
   * Static entry point that only calls the constructor with the same five providers.
   */
  public static MembersInjector<PointToPointPreviousSearchesFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PointToPointPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<PointToPointPreviousSearchesAdapter> previousSearchesAdapterProvider) {
    return new PointToPointPreviousSearchesFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, previousSearchesAdapterProvider);
  }

  @Override
  public void injectMembers(PointToPointPreviousSearchesFragment instance) {
    // Base class fields are set before the subclass fields, following the class hierarchy from top
    // to bottom.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreviousSearchesAdapter(instance, previousSearchesAdapterProvider.get());
  }

  public static void injectPresenter(PointToPointPreviousSearchesFragment instance,
      PointToPointPreviousSearchesMvp.Presenter presenter) {
    // This is a plain field write, which works only because the fragment's field is not private
    // and both classes share a package.
    instance.presenter = presenter;
  }

  public static void injectPreviousSearchesAdapter(PointToPointPreviousSearchesFragment instance,
      PointToPointPreviousSearchesAdapter previousSearchesAdapter) {
    instance.previousSearchesAdapter = previousSearchesAdapter;
  }
}

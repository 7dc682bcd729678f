/*
 * Fills a PointToPointSearchFragment's injected fields from six providers: the three base-fragment
 * services through BaseFragment_MembersInjector, then presenter, adapter and layout manager
 * through the static setters here. injectMembers calls get() on every provider each time, so
 * whether repeated injections share instances depends on how each provider was built.
 * DaggerPointToPointSearchComponent calls the static setters directly with values it obtains
 * itself rather than creating this class. The setters write package-private fragment fields, which
 * is why this class sits in the fragment's package.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointToPointSearchFragment_MembersInjector implements MembersInjector<PointToPointSearchFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PointToPointSearchMvp.Presenter> presenterProvider;

  private final Provider<PointToPointSearchAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public PointToPointSearchFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PointToPointSearchMvp.Presenter> presenterProvider,
      Provider<PointToPointSearchAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Same as the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<PointToPointSearchFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PointToPointSearchMvp.Presenter> presenterProvider,
      Provider<PointToPointSearchAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new PointToPointSearchFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider, layoutManagerProvider);
  }

  /**
   * Sets the base-class fields before the fragment's own, the same order the component uses.
   */
  @Override
  public void injectMembers(PointToPointSearchFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so whatever the caller passes is stored as is.
   */
  public static void injectPresenter(PointToPointSearchFragment instance,
      PointToPointSearchMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(PointToPointSearchFragment instance,
      PointToPointSearchAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(PointToPointSearchFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}

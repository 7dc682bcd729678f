/*
 * Fills a PointToPointDetailFragment's injectable fields from five providers. injectMembers first
 * sets the three fields the fragment inherits from BaseFragment, through BaseFragment's own
 * injector helpers, and then sets the presenter and adapter through the static helpers below. Each
 * injectMembers call asks every provider for a value once, so scoping is left to the providers.
 * The fragment calls this path from onAttach through its component's inject.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointToPointDetailFragment_MembersInjector
    implements MembersInjector<PointToPointDetailFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PointToPointDetailMvp.Presenter> presenterProvider;

  private final Provider<PointToPointDetailAdapter> adapterProvider;

  /**
   * The providers are only stored here; no value is requested until injectMembers runs.
   */
  public PointToPointDetailFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PointToPointDetailMvp.Presenter> presenterProvider,
      Provider<PointToPointDetailAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * A static factory that does the same as the constructor, so callers can build an injector
   * without naming the class.
   */
  public static MembersInjector<PointToPointDetailFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PointToPointDetailMvp.Presenter> presenterProvider,
      Provider<PointToPointDetailAdapter> adapterProvider) {
    return new PointToPointDetailFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(PointToPointDetailFragment instance) {
    // The inherited fields are set before the fragment's own presenter and adapter.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the fragment's presenter and adapter
   * fields cannot be private.
   */
  public static void injectPresenter(
      PointToPointDetailFragment instance, PointToPointDetailMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      PointToPointDetailFragment instance, PointToPointDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}

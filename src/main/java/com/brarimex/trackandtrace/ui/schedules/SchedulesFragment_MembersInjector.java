/*
 * Sets a SchedulesFragment's injected fields from five providers: three manager fields on the base
 * fragment, then the presenter and the pager adapter. injectMembers calls get on each provider
 * every time it runs, so any caching is up to the providers passed to create. The static
 * injectPresenter and injectPagerAdapter assign the fields directly. DaggerSchedulesComponent also
 * calls them, supplying its own cached values rather than using an instance of this class.
 */
package com.brarimex.trackandtrace.ui.schedules;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulesFragment_MembersInjector implements MembersInjector<SchedulesFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SchedulesMvp.Presenter> presenterProvider;

  private final Provider<SchedulesPagerAdapter> pagerAdapterProvider;

  public SchedulesFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SchedulesMvp.Presenter> presenterProvider,
      Provider<SchedulesPagerAdapter> pagerAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  /**
   * Returns a new injector on each call, and the providers are stored as given, without null
   * checks.
   */
  public static MembersInjector<SchedulesFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SchedulesMvp.Presenter> presenterProvider,
      Provider<SchedulesPagerAdapter> pagerAdapterProvider) {
    return new SchedulesFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(SchedulesFragment instance) {
    // The base fragment fields are filled before the schedules fields, matching the order that
    // DaggerSchedulesComponent uses.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the fragment's package.
   * No null check is made here.
   */
  public static void injectPresenter(SchedulesFragment instance, SchedulesMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPagerAdapter(SchedulesFragment instance,
      SchedulesPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}

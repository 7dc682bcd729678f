/*
 * Dagger MembersInjector that fills BolDetailFragment's injectable fields. It sets the three
 * BaseFragment fields through BaseFragment_MembersInjector and the presenter directly. Providers
 * are stored at construction, and each injectMembers call asks each of them once, in the order
 * config, analytics, preferences, presenter.
 */
package com.brarimex.trackandtrace.ui.bolDetails;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BolDetailFragment_MembersInjector implements MembersInjector<BolDetailFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BolDetailMvp.Presenter> presenterProvider;

  public BolDetailFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BolDetailMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BolDetailFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BolDetailMvp.Presenter> presenterProvider) {
    // The static factory only forwards to the constructor, keeping the same provider order.
    return new BolDetailFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BolDetailFragment instance) {
    // Base-class fields are filled before the presenter, each with a fresh get() from its
    // provider.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BolDetailFragment instance,
      BolDetailMvp.Presenter presenter) {
    // A direct assignment is possible because presenter is package-private and this class lives in
    // the same package.
    instance.presenter = presenter;
  }
}

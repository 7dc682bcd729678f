/*
 * Fills a SplashActivity's injected fields from three providers. injectMembers takes one value
 * from each provider per call, in the order config manager, presenter, analytics manager. The
 * config manager is set through the base activity's injector, while the presenter and analytics
 * manager are written straight into the activity's fields by the static helpers. Those helpers can
 * also be called on their own with values already in hand.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SplashMvp.Presenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<SplashMvp.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<SplashMvp.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SplashActivity_MembersInjector(
        configManagerProvider, presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The config manager is set through the base activity's injector, so this class does not write
    // that field itself.
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(
      SplashActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

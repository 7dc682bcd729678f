/*
 * Dagger members injector for BaseFragment. injectMembers asks each of the three providers once
 * per call, in the order ConfigManager, AnalyticsManager, PreferenceManager, and passes each value
 * to its static setter. Each setter writes one package-private field directly; create only wraps
 * the providers.
 */
package com.brarimex.trackandtrace.ui;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BaseMvp.Presenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public BaseFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static <T extends BaseMvp.Presenter> MembersInjector<BaseFragment<T>> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new BaseFragment_MembersInjector<T>(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // All three fields are set before injectMembers returns, so translate can be used from any
    // point after injection.
    injectConfigManager(instance, configManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static <T extends BaseMvp.Presenter> void injectConfigManager(BaseFragment<T> instance,
      ConfigManager configManager) {
    // Being public and static, each setter can be called without an injector instance.
    instance.configManager = configManager;
  }

  public static <T extends BaseMvp.Presenter> void injectAnalyticsManager(BaseFragment<T> instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static <T extends BaseMvp.Presenter> void injectPreferenceManager(BaseFragment<T> instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

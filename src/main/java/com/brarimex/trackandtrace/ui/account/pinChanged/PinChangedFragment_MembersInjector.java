/*
 * Dagger members injector that sets the three BaseFragment dependencies of a PinChangedFragment
 * from providers supplied at construction. create() is the factory entry point. injectMembers asks
 * each provider once per call, so a provider that builds new objects gives each injected fragment
 * its own instance.
 */
package com.brarimex.trackandtrace.ui.account.pinChanged;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinChangedFragment_MembersInjector implements MembersInjector<PinChangedFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PinChangedFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<PinChangedFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PinChangedFragment_MembersInjector(
        configManagerProvider, analyticsManagerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(PinChangedFragment instance) {
    // The setters run in config, analytics, preference order. This method does no null check, so a
    // provider that returns null leaves that field null.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
  }
}

/*
 * Injects a TerminalFragment's fields from four providers: first the three base-fragment managers
 * through BaseFragment_MembersInjector, then the presenter. Each injectMembers call invokes every
 * provider's `get()` again, so whether instances repeat depends on the providers passed to create.
 * DaggerTerminalComponent uses only the static injectPresenter.
 */
package com.brarimex.trackandtrace.ui.terminal;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TerminalFragment_MembersInjector implements MembersInjector<TerminalFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TerminalMvp.Presenter> presenterProvider;

  public TerminalFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TerminalMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TerminalFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TerminalMvp.Presenter> presenterProvider) {
    return new TerminalFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  // Order follows the class hierarchy: base fields first, presenter last.
  @Override
  public void injectMembers(TerminalFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the package-private presenter field directly, which works only because this class
  // shares the fragment's package.
  public static void injectPresenter(TerminalFragment instance, TerminalMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}

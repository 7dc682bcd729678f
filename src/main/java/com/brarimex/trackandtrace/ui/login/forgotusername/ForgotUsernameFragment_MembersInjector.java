/*
 * Fills the fragment's injected fields from four providers. The three base-class fields are set
 * through BaseFragment_MembersInjector and the presenter is set directly. Each injectMembers call
 * asks every provider for a value, so a provider that does not cache hands out a new object each
 * time.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotUsernameFragment_MembersInjector
    implements MembersInjector<ForgotUsernameFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ForgotUsernameMvp.Presenter> presenterProvider;

  public ForgotUsernameFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ForgotUsernameMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, kept so callers can obtain the
   * injector as a MembersInjector.
   */
  public static MembersInjector<ForgotUsernameFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ForgotUsernameMvp.Presenter> presenterProvider) {
    return new ForgotUsernameFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ForgotUsernameFragment instance) {
    // Base-class fields are filled before the presenter, in the same order as the constructor
    // arguments.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the fragment's presenter field cannot
   * be private; being static, it can be called without an injector instance.
   */
  public static void injectPresenter(
      ForgotUsernameFragment instance, ForgotUsernameMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets the injected fields of a ForgotPasswordFragment from four providers. The three
 * base-fragment managers go through BaseFragment_MembersInjector, and the presenter is written
 * straight to the fragment's field. injectMembers asks each provider once per call, in the order
 * config, analytics, preferences, presenter. The static injectPresenter is the same field write
 * that DaggerForgotPasswordComponent calls directly.
 */
package com.brarimex.trackandtrace.ui.login.forgotpassword;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ForgotPasswordMvp.Presenter> presenterProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ForgotPasswordMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ForgotPasswordMvp.Presenter> presenterProvider) {
    return new ForgotPasswordFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Base fields are set first and the presenter last, the same order
    // DaggerForgotPasswordComponent uses. The providers are called fresh on each injectMembers.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordMvp.Presenter presenter) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.presenter = presenter;
  }
}

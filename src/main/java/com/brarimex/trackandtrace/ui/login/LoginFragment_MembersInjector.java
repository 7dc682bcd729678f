/*
 * Fills a LoginFragment's injected fields from four providers: three BaseFragment fields come
 * first, then the fragment's own presenter and preference manager. The two static setters are also
 * called directly by the login component, so field assignment lives in one place.
 */
package com.brarimex.trackandtrace.ui.login;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Stored unchanged; get() is not called until injectMembers runs, so each injection receives
   * whatever the providers return at that moment.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LoginMvp.Presenter> presenterProvider;

  public LoginFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LoginMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LoginMvp.Presenter> presenterProvider) {
    return new LoginFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Base fields are set before the subclass fields, the same order the component uses.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // preferenceManagerProvider is asked a second time here, once for BaseFragment's field and
    // once for LoginFragment's own field.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package.
   */
  public static void injectPresenter(LoginFragment instance, LoginMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceManager(
      LoginFragment instance, PreferenceManager preferenceManager) {
    // Same direct write as above.
    instance.preferenceManager = preferenceManager;
  }
}

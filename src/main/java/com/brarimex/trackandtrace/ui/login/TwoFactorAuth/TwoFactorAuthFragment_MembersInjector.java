/*
 * Puts dependencies into a TwoFactorAuthFragment from four providers. injectMembers sets the three
 * base-fragment fields through BaseFragment_MembersInjector and then the presenter. The static
 * injectPresenter is also called on its own by DaggerTwoFactorAuthComponent, which sets the base
 * fields itself.
 */
package com.brarimex.trackandtrace.ui.login.TwoFactorAuth;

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
public final class TwoFactorAuthFragment_MembersInjector implements MembersInjector<TwoFactorAuthFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TwoFactorAuthMVP.Presenter> presenterProvider;

  public TwoFactorAuthFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TwoFactorAuthMVP.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TwoFactorAuthFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TwoFactorAuthMVP.Presenter> presenterProvider) {
    return new TwoFactorAuthFragment_MembersInjector(
        configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TwoFactorAuthFragment instance) {
    // Base fields are filled in order before the presenter; each provider's get runs at this
    // point, not when the injector is created.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // It accepts Object and casts it, so passing anything that is not a TwoFactorAuthMVP.Presenter
  // throws ClassCastException.
  public static void injectPresenter(TwoFactorAuthFragment instance, Object presenter) {
    instance.presenter = (TwoFactorAuthMVP.Presenter) presenter;
  }
}

/*
 * Members injector for InterstitialActivity. injectMembers pulls a ConfigManager and a presenter
 * from its two providers and writes them into the activity's fields, base-class field first.
 * DaggerInterstitialComponent calls the static injectPresenter directly.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InterstitialActivity_MembersInjector implements MembersInjector<InterstitialActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<InterstitialMVP.Presenter> presenterProvider;

  public InterstitialActivity_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<InterstitialMVP.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterstitialActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<InterstitialMVP.Presenter> presenterProvider) {
    return new InterstitialActivity_MembersInjector(configManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InterstitialActivity instance) {
    // Both providers are read at injection time, so whatever caching they do decides whether
    // instances are shared between activities.
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InterstitialActivity instance,
      InterstitialMVP.Presenter presenter) {
    // This writes the activity's package-private field directly, which is why that field cannot be
    // private.
    instance.presenter = presenter;
  }
}

/*
 * Injects a PinAuthActivity from two providers. injectMembers sets the config manager through the
 * base activity's injector, then the presenter, drawing each from its provider on every call.
 * DaggerPinAuthComponent uses the static injectPresenter directly and passes its own memoized
 * presenter.
 */
package com.brarimex.trackandtrace.ui.login.pinauth;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinAuthActivity_MembersInjector implements MembersInjector<PinAuthActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PinAuthMvp.Presenter> presenterProvider;

  public PinAuthActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<PinAuthMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinAuthActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<PinAuthMvp.Presenter> presenterProvider) {
    return new PinAuthActivity_MembersInjector(configManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PinAuthActivity instance) {
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private in PinAuthActivity.
   */
  public static void injectPresenter(PinAuthActivity instance, PinAuthMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}

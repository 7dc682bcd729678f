/*
 * Sets the two injectable fields of a RoleScreenActivity from providers: the config manager field
 * declared on BaseActivity and the presenter field declared on the activity. injectMembers calls
 * each provider's get() at the moment of injection. The static injectPresenter can also be called
 * on its own, as DaggerRoleScreenComponent does, with a value the caller already holds.
 */
package com.brarimex.trackandtrace.ui.rolescreen;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleScreenActivity_MembersInjector implements MembersInjector<RoleScreenActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<RoleScreenMvp.Presenter> presenterProvider;

  public RoleScreenActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<RoleScreenMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoleScreenActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<RoleScreenMvp.Presenter> presenterProvider) {
    return new RoleScreenActivity_MembersInjector(configManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RoleScreenActivity instance) {
    // The base-class field is set first, then the presenter, in the same order the component uses.
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RoleScreenActivity instance, RoleScreenMvp.Presenter presenter) {
    // Writes the package-private field directly, which works because this class is in the same
    // package as the activity.
    instance.presenter = presenter;
  }
}

/*
 * Dagger members injector for BaseActivity. injectMembers asks the ConfigManager provider once per
 * call and passes the value to the static injectConfigManager, which writes the package-private
 * field directly; create only wraps the provider. Injection has to come before any translate call
 * on the activity.
 */
package com.brarimex.trackandtrace.ui;

import com.brarimex.trackandtrace.data.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BaseMvp.Presenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<ConfigManager> configManagerProvider;

  public BaseActivity_MembersInjector(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  public static <T extends BaseMvp.Presenter> MembersInjector<BaseActivity<T>> create(
      Provider<ConfigManager> configManagerProvider) {
    return new BaseActivity_MembersInjector<T>(configManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static <T extends BaseMvp.Presenter> void injectConfigManager(
      BaseActivity<T> instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}

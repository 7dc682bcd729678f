/*
 * Sets the configManager field of a BolFilterOption: injectMembers pulls a ConfigManager from the
 * Provider held since construction and passes it to injectConfigManager, which assigns the public
 * field directly.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

import com.brarimex.trackandtrace.data.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BolFilterOption_MembersInjector implements MembersInjector<BolFilterOption> {
  private final Provider<ConfigManager> configManagerProvider;

  public BolFilterOption_MembersInjector(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<BolFilterOption> create(
      Provider<ConfigManager> configManagerProvider) {
    return new BolFilterOption_MembersInjector(configManagerProvider);
  }

  @Override
  public void injectMembers(BolFilterOption instance) {
    // get() runs again on each call, so whether instances share one ConfigManager depends on how
    // the provider is bound.
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectConfigManager(BolFilterOption instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}

/*
 * Assigns a ConfigManager to a TranslatableET's public field, drawing a value from the provider on
 * each injectMembers call.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import com.brarimex.trackandtrace.data.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslatableET_MembersInjector implements MembersInjector<TranslatableET> {
  private final Provider<ConfigManager> configmanagerProvider;

  public TranslatableET_MembersInjector(Provider<ConfigManager> configmanagerProvider) {
    this.configmanagerProvider = configmanagerProvider;
  }

  public static MembersInjector<TranslatableET> create(
      Provider<ConfigManager> configmanagerProvider) {
    return new TranslatableET_MembersInjector(configmanagerProvider);
  }

  @Override
  public void injectMembers(TranslatableET instance) {
    injectConfigmanager(instance, configmanagerProvider.get());
  }

  public static void injectConfigmanager(TranslatableET instance, ConfigManager configmanager) {
    // Writes the field directly, which is why configmanager must not be private.
    instance.configmanager = configmanager;
  }
}

/*
 * Assigns a ConfigManager to a TranslatableTV's public field, drawing a value from the provider on
 * each injectMembers call.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import com.brarimex.trackandtrace.data.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslatableTV_MembersInjector implements MembersInjector<TranslatableTV> {
  private final Provider<ConfigManager> configmanagerProvider;

  public TranslatableTV_MembersInjector(Provider<ConfigManager> configmanagerProvider) {
    this.configmanagerProvider = configmanagerProvider;
  }

  public static MembersInjector<TranslatableTV> create(
      Provider<ConfigManager> configmanagerProvider) {
    return new TranslatableTV_MembersInjector(configmanagerProvider);
  }

  @Override
  public void injectMembers(TranslatableTV instance) {
    injectConfigmanager(instance, configmanagerProvider.get());
  }

  public static void injectConfigmanager(TranslatableTV instance, ConfigManager configmanager) {
    // Writes the field directly, which is why configmanager must stay non-private.
    instance.configmanager = configmanager;
  }
}

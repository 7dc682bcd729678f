/*
 * Builds HelpManagerImpl for the dependency injector from one Provider per constructor argument.
 * get() calls provideInstance, which asks every provider for a value and constructs a new
 * HelpManagerImpl, so each get() call yields a separate instance; any sharing of dependencies
 * depends on what the providers return. create() only wraps the providers, while
 * newHelpManagerImpl() takes values that are already resolved and uses no providers at all.
 */
package com.brarimex.trackandtrace.data;

import android.content.Context;

import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.api.HelpService;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.HelpRepository;
import com.brarimex.trackandtrace.data.repository.USICountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers instead of values, so nothing is resolved until get() is called.
 */
public final class HelpManagerImpl_Factory implements Factory<HelpManagerImpl> {
  private final Provider<HelpService> helpServiceProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<USICountryRepository> usiCountryRepositoryProvider;

  public HelpManagerImpl_Factory(
      Provider<HelpService> helpServiceProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<USICountryRepository> usiCountryRepositoryProvider) {
    this.helpServiceProvider = helpServiceProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.usiCountryRepositoryProvider = usiCountryRepositoryProvider;
  }

  @Override
  public HelpManagerImpl get() {
    // Each call resolves every provider again.
    return provideInstance(
        helpServiceProvider,
        helpRepositoryProvider,
        preferenceManagerProvider,
        configManagerProvider,
        gsonProvider,
        contextProvider,
        usiCountryRepositoryProvider);
  }

  /**
   * Provider order must match the HelpManagerImpl constructor parameters, because the arguments
   * are passed by position.
   */
  public static HelpManagerImpl provideInstance(
      Provider<HelpService> helpServiceProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<USICountryRepository> usiCountryRepositoryProvider) {
    return new HelpManagerImpl(
        helpServiceProvider.get(),
        helpRepositoryProvider.get(),
        preferenceManagerProvider.get(),
        configManagerProvider.get(),
        gsonProvider.get(),
        contextProvider.get(),
        usiCountryRepositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved, in the same order as the constructor.
   */
  public static HelpManagerImpl_Factory create(
      Provider<HelpService> helpServiceProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<USICountryRepository> usiCountryRepositoryProvider) {
    return new HelpManagerImpl_Factory(
        helpServiceProvider,
        helpRepositoryProvider,
        preferenceManagerProvider,
        configManagerProvider,
        gsonProvider,
        contextProvider,
        usiCountryRepositoryProvider);
  }

  /**
   * Builds an instance directly from resolved dependencies, with no provider lookup.
   */
  public static HelpManagerImpl newHelpManagerImpl(
      HelpService helpService,
      HelpRepository helpRepository,
      PreferenceManager preferenceManager,
      ConfigManager configManager,
      Gson gson,
      Context context,
      USICountryRepository USIcountryRepository) {
    return new HelpManagerImpl(
        helpService,
        helpRepository,
        preferenceManager,
        configManager,
        gson,
        context,
        USIcountryRepository);
  }
}

/*
 * Produces SpotManagerImpl instances for Dagger from four stored providers: service, preferences,
 * config and repository. They are passed to the constructor in that order. get and provideInstance
 * resolve the providers on every call, so no instance is cached. create builds the factory, and
 * newSpotManagerImpl constructs a manager directly from resolved dependencies.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.api.SpotService;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.SpotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotManagerImpl_Factory implements Factory<SpotManagerImpl> {
  /**
   * SpotService provider kept under the name sportsServiceProvider; it feeds the constructor's
   * first parameter.
   */
  private final Provider<SpotService> sportsServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SpotRepository> repositoryProvider;

  public SpotManagerImpl_Factory(Provider<SpotService> sportsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<SpotRepository> repositoryProvider) {
    this.sportsServiceProvider = sportsServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpotManagerImpl get() {
    return provideInstance(sportsServiceProvider, preferenceManagerProvider, configManagerProvider, repositoryProvider);
  }

  public static SpotManagerImpl provideInstance(Provider<SpotService> sportsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<SpotRepository> repositoryProvider) {
    // Each provider's get is called once per build, in the constructor's parameter order: service,
    // preference manager, config manager, repository.
    return new SpotManagerImpl(sportsServiceProvider.get(), preferenceManagerProvider.get(), configManagerProvider.get(), repositoryProvider.get());
  }

  public static SpotManagerImpl_Factory create(Provider<SpotService> sportsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<SpotRepository> repositoryProvider) {
    return new SpotManagerImpl_Factory(sportsServiceProvider, preferenceManagerProvider, configManagerProvider, repositoryProvider);
  }

  public static SpotManagerImpl newSpotManagerImpl(SpotService sportsService,
      PreferenceManager preferenceManager, ConfigManager configManager,
      SpotRepository spotRepository) {
    // Bypasses providers for callers that already hold all four dependencies.
    return new SpotManagerImpl(sportsService, preferenceManager, configManager, spotRepository);
  }
}

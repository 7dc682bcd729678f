/*
 * Builds a SpotManager by passing a spot service, preferences, a ConfigManager and the spot
 * repository to DataModule.provideSportsManagerImplementation. The factory only stores these as
 * providers. get() resolves them in that order and calls the module through
 * proxyProvideSportsManagerImplementation, which rejects a null result.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.api.SpotService;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.SpotRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSportsManagerImplementationFactory implements Factory<SpotManager> {
    /**
     * Module that builds the SpotManager; a null module makes get() throw a NullPointerException.
     */
    private final DataModule module;

    private final Provider<SpotService> serviceProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    /**
     * ConfigManager is resolved third, only during provideInstance, so requesting a SpotManager
     * also pays for supplying a ConfigManager at that point.
     */
    private final Provider<ConfigManager> configManagerProvider;

    private final Provider<SpotRepository> repositoryProvider;

    public DataModule_ProvideSportsManagerImplementationFactory(DataModule module,
                                                                Provider<SpotService> serviceProvider,
                                                                Provider<PreferenceManager> preferenceManagerProvider,
                                                                Provider<ConfigManager> configManagerProvider,
                                                                Provider<SpotRepository> repositoryProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call resolves all four providers and calls the module again; any sharing of one
     * SpotManager depends on the binding or the module.
     */
    @Override
    public SpotManager get() {
        return provideInstance(module, serviceProvider, preferenceManagerProvider,
                configManagerProvider, repositoryProvider);
    }

    public static SpotManager provideInstance(DataModule module,
                                              Provider<SpotService> serviceProvider,
                                              Provider<PreferenceManager> preferenceManagerProvider,
                                              Provider<ConfigManager> configManagerProvider,
                                              Provider<SpotRepository> repositoryProvider) {
        // The providers are resolved left to right; if one throws, the rest are not called and no
        // SpotManager is built.
        return proxyProvideSportsManagerImplementation(module, serviceProvider.get(),
                preferenceManagerProvider.get(), configManagerProvider.get(),
                repositoryProvider.get());
    }

    /**
     * Same as the constructor; the providers are kept unresolved.
     */
    public static DataModule_ProvideSportsManagerImplementationFactory create(DataModule module,
                                                                              Provider<SpotService> serviceProvider,
                                                                              Provider<PreferenceManager> preferenceManagerProvider,
                                                                              Provider<ConfigManager> configManagerProvider,
                                                                              Provider<SpotRepository> repositoryProvider) {
        return new DataModule_ProvideSportsManagerImplementationFactory(module, serviceProvider,
                preferenceManagerProvider, configManagerProvider, repositoryProvider);
    }

    /**
     * Builds from already-resolved instances without providers; argument order must match
     * provideSportsManagerImplementation.
     */
    public static SpotManager proxyProvideSportsManagerImplementation(DataModule module,
                                                                      SpotService service, PreferenceManager preferenceManager,
                                                                      ConfigManager configManager, SpotRepository repository) {
        // If provideSportsManagerImplementation returns null, this throws a NullPointerException
        // with the given message.
        return Preconditions.checkNotNull(
                module.provideSportsManagerImplementation(service, preferenceManager,
                        configManager, repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

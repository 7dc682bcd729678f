/*
 * Supplies a ConfigManager to the object graph by delegating to DataModule.provideConfigManager.
 * The factory holds the module and six providers without resolving them. Only when get() runs does
 * provideInstance pull one value from each provider and pass them, in a fixed order, to
 * proxyProvideConfigManager. That proxy calls the module and rejects a null result, so a
 * ConfigManager handed out here is never null.
 */
package com.brarimex.trackandtrace.data;

import android.content.Context;

import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.api.ConfigService;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.ConfigRepository;
import com.brarimex.trackandtrace.data.repository.TranslationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
    /**
     * Module whose provideConfigManager does the construction; if it is null, every get() fails
     * with a NullPointerException at the call in proxyProvideConfigManager.
     */
    private final DataModule module;

    /**
     * The providers are stored, not called, so creating this factory builds none of the
     * dependencies.
     */
    private final Provider<ConfigService> serviceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<TranslationsRepository> repositoryProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<Gson> gsonProvider;

    public DataModule_ProvideConfigManagerFactory(DataModule module,
                                                  Provider<ConfigService> serviceProvider, Provider<Context> contextProvider,
                                                  Provider<TranslationsRepository> repositoryProvider,
                                                  Provider<PreferenceManager> preferenceManagerProvider,
                                                  Provider<ConfigRepository> configRepositoryProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call resolves every provider again and calls the module again. Whether two calls yield
     * the same ConfigManager depends on the providers and the module, not on this class.
     */
    @Override
    public ConfigManager get() {
        return provideInstance(module, serviceProvider, contextProvider, repositoryProvider,
                preferenceManagerProvider, configRepositoryProvider, gsonProvider);
    }

    public static ConfigManager provideInstance(DataModule module,
                                                Provider<ConfigService> serviceProvider, Provider<Context> contextProvider,
                                                Provider<TranslationsRepository> repositoryProvider,
                                                Provider<PreferenceManager> preferenceManagerProvider,
                                                Provider<ConfigRepository> configRepositoryProvider, Provider<Gson> gsonProvider) {
        // Java evaluates these arguments left to right, so the providers are queried from service
        // through gson. If one throws, the later ones are not called and no ConfigManager is
        // built.
        return proxyProvideConfigManager(module, serviceProvider.get(), contextProvider.get(),
                repositoryProvider.get(), preferenceManagerProvider.get(),
                configRepositoryProvider.get(), gsonProvider.get());
    }

    /**
     * Static counterpart of the constructor; it also only stores the providers.
     */
    public static DataModule_ProvideConfigManagerFactory create(DataModule module,
                                                                Provider<ConfigService> serviceProvider, Provider<Context> contextProvider,
                                                                Provider<TranslationsRepository> repositoryProvider,
                                                                Provider<PreferenceManager> preferenceManagerProvider,
                                                                Provider<ConfigRepository> configRepositoryProvider, Provider<Gson> gsonProvider) {
        return new DataModule_ProvideConfigManagerFactory(module, serviceProvider, contextProvider,
                repositoryProvider, preferenceManagerProvider, configRepositoryProvider, gsonProvider);
    }

    /**
     * Accepts already-resolved instances, so a caller holding them can skip the providers; the
     * argument order must match provideConfigManager's parameters.
     */
    public static ConfigManager proxyProvideConfigManager(DataModule module,
                                                          ConfigService service, Context context,
                                                          TranslationsRepository repository,
                                                          PreferenceManager preferenceManager, ConfigRepository configRepository, Gson gson) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so the failure surfaces at injection rather than at first use.
        return Preconditions
                .checkNotNull(
                        module.provideConfigManager(service, context, repository, preferenceManager,
                                configRepository, gson),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}

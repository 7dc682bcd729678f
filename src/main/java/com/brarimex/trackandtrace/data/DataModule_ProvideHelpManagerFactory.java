/*
 * Supplies a HelpManager by passing seven dependencies to DataModule.provideHelpManager: the help
 * service and repository, preferences, a ConfigManager, Gson, an Android Context and the USI
 * country repository. Construction only stores providers. get() resolves each one per call and
 * routes the values through proxyProvideHelpManager, which rejects a null result.
 */
package com.brarimex.trackandtrace.data;

import android.content.Context;

import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.api.HelpService;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.HelpRepository;
import com.brarimex.trackandtrace.data.repository.USICountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHelpManagerFactory implements Factory<HelpManager> {
    /**
     * Module that builds the HelpManager; a null here makes every get() throw a
     * NullPointerException.
     */
    private final DataModule module;

    private final Provider<HelpService> helpServiceProvider;

    private final Provider<HelpRepository> helpRepositoryProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    /**
     * ConfigManager is resolved only inside provideInstance, so any cost of building it is paid
     * when a HelpManager is requested, not when this factory is created.
     */
    private final Provider<ConfigManager> configManagerProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Context arrives through a provider like the other dependencies, and is resolved second to
     * last.
     */
    private final Provider<Context> contextProvider;

    private final Provider<USICountryRepository> usiCountryRepositoryProvider;

    public DataModule_ProvideHelpManagerFactory(DataModule module,
                                                Provider<HelpService> helpServiceProvider,
                                                Provider<HelpRepository> helpRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider,
                                                Provider<ConfigManager> configManagerProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<USICountryRepository> usiCountryRepositoryProvider) {
        this.module = module;
        this.helpServiceProvider = helpServiceProvider;
        this.helpRepositoryProvider = helpRepositoryProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
        this.usiCountryRepositoryProvider = usiCountryRepositoryProvider;
    }

    /**
     * Every call re-queries all seven providers and calls the module again; this class keeps no
     * instance of its own.
     */
    @Override
    public HelpManager get() {
        return provideInstance(module, helpServiceProvider, helpRepositoryProvider,
                preferenceManagerProvider, configManagerProvider, gsonProvider, contextProvider, usiCountryRepositoryProvider);
    }

    public static HelpManager provideInstance(DataModule module,
                                              Provider<HelpService> helpServiceProvider,
                                              Provider<HelpRepository> helpRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider,
                                              Provider<ConfigManager> configManagerProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<USICountryRepository> usiCountryRepositoryProvider) {
        // The providers are called in argument order, helpService first and usiCountryRepository
        // last. An exception from any of them stops the rest, and no HelpManager is built.
        return proxyProvideHelpManager(module, helpServiceProvider.get(),
                helpRepositoryProvider.get(), preferenceManagerProvider.get(),
                configManagerProvider.get(), gsonProvider.get(), contextProvider.get(), usiCountryRepositoryProvider.get());
    }

    /**
     * Same effect as the constructor: the providers are kept, not resolved.
     */
    public static DataModule_ProvideHelpManagerFactory create(DataModule module,
                                                              Provider<HelpService> helpServiceProvider,
                                                              Provider<HelpRepository> helpRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider,
                                                              Provider<ConfigManager> configManagerProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<USICountryRepository> usiCountryRepositoryProvider) {
        return new DataModule_ProvideHelpManagerFactory(module, helpServiceProvider,
                helpRepositoryProvider, preferenceManagerProvider, configManagerProvider, gsonProvider, contextProvider, usiCountryRepositoryProvider);
    }

    /**
     * Builds from ready instances, skipping the providers. The positional order must stay in step
     * with provideHelpManager's signature, since the module receives the arguments exactly as
     * listed.
     */
    public static HelpManager proxyProvideHelpManager(DataModule module,
                                                      HelpService helpService, HelpRepository helpRepository,
                                                      PreferenceManager preferenceManager, ConfigManager configManager, Gson gson, Context context, USICountryRepository usiCountryRepository) {
        // A null from provideHelpManager becomes a NullPointerException with this message at the
        // point of injection.
        return Preconditions.checkNotNull(
                module.provideHelpManager(helpService, helpRepository, preferenceManager,
                        configManager, gson, context, usiCountryRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a SchedulesManager by handing seven dependencies to DataModule.provideSchedulesManager:
 * the schedules service and repository, preferences, a ConfigManager, a Joda-Time
 * DateTimeFormatter, Gson and an Android Context. The factory keeps only providers. Each get()
 * resolves them in a fixed order and passes the values through proxyProvideSchedulesManager, which
 * calls the module and rejects a null result.
 */
package com.brarimex.trackandtrace.data;

import android.content.Context;

import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.api.SchedulesService;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.SchedulesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DataModule_ProvideSchedulesManagerFactory implements Factory<SchedulesManager> {
    /**
     * Module that builds the SchedulesManager; if it is null, get() throws a NullPointerException.
     */
    private final DataModule module;

    private final Provider<SchedulesService> schedulesServiceProvider;

    private final Provider<SchedulesRepository> schedulesRepositoryProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    /**
     * ConfigManager is resolved only when a SchedulesManager is requested, so its construction
     * cost, if any, falls inside get().
     */
    private final Provider<ConfigManager> configManagerProvider;

    /**
     * Expects Joda-Time's DateTimeFormatter, so a java.time formatter binding would not satisfy
     * it.
     */
    private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Context is resolved last in provideInstance, after Gson.
     */
    private final Provider<Context> contextProvider;

    public DataModule_ProvideSchedulesManagerFactory(DataModule module,
                                                     Provider<SchedulesService> schedulesServiceProvider,
                                                     Provider<SchedulesRepository> schedulesRepositoryProvider,
                                                     Provider<PreferenceManager> preferenceManagerProvider,
                                                     Provider<ConfigManager> configManagerProvider,
                                                     Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.schedulesServiceProvider = schedulesServiceProvider;
        this.schedulesRepositoryProvider = schedulesRepositoryProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Every call resolves all seven providers and invokes the module again; nothing is cached in
     * this class.
     */
    @Override
    public SchedulesManager get() {
        return provideInstance(module, schedulesServiceProvider, schedulesRepositoryProvider,
                preferenceManagerProvider, configManagerProvider, dateTimeFormatterProvider, gsonProvider, contextProvider);
    }

    public static SchedulesManager provideInstance(DataModule module,
                                                   Provider<SchedulesService> schedulesServiceProvider,
                                                   Provider<SchedulesRepository> schedulesRepositoryProvider,
                                                   Provider<PreferenceManager> preferenceManagerProvider,
                                                   Provider<ConfigManager> configManagerProvider,
                                                   Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        // Java evaluates these arguments left to right, from the schedules service to the Context.
        // If one provider throws, the later ones are skipped and no SchedulesManager is built.
        return proxyProvideSchedulesManager(module, schedulesServiceProvider.get(),
                schedulesRepositoryProvider.get(), preferenceManagerProvider.get(),
                configManagerProvider.get(), dateTimeFormatterProvider.get(), gsonProvider.get(), contextProvider.get());
    }

    /**
     * Static counterpart of the constructor; it only stores the providers.
     */
    public static DataModule_ProvideSchedulesManagerFactory create(DataModule module,
                                                                   Provider<SchedulesService> schedulesServiceProvider,
                                                                   Provider<SchedulesRepository> schedulesRepositoryProvider,
                                                                   Provider<PreferenceManager> preferenceManagerProvider,
                                                                   Provider<ConfigManager> configManagerProvider,
                                                                   Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        return new DataModule_ProvideSchedulesManagerFactory(module, schedulesServiceProvider,
                schedulesRepositoryProvider, preferenceManagerProvider, configManagerProvider,
                dateTimeFormatterProvider, gsonProvider, contextProvider);
    }

    /**
     * Builds from ready instances, skipping providers. The module parameter here is named service
     * while the other proxies use the dependency's own name. Argument order must match
     * provideSchedulesManager.
     */
    public static SchedulesManager proxyProvideSchedulesManager(DataModule module,
                                                                SchedulesService service, SchedulesRepository schedulesRepository,
                                                                PreferenceManager preferenceManager, ConfigManager configManager,
                                                                DateTimeFormatter dateTimeFormatter, Gson gson, Context context) {
        // A null from provideSchedulesManager is turned into a NullPointerException with this
        // message, so a null manager is never injected.
        return Preconditions.checkNotNull(
                module.provideSchedulesManager(service, schedulesRepository, preferenceManager,
                        configManager, dateTimeFormatter, gson, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

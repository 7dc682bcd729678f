/*
 * Builds SchedulesManagerImpl instances for Dagger's Factory interface by holding one Provider per
 * constructor dependency and resolving them on demand. create stores the seven providers in a new
 * factory. get then hands them to provideInstance, which calls get on each provider and passes the
 * results to the constructor in parameter order. newSchedulesManagerImpl skips providers for
 * callers that already hold the dependencies. Nothing is cached here, so each get call constructs
 * a new manager.
 */
package com.brarimex.trackandtrace.data;

import android.content.Context;

import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.api.SchedulesService;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.SchedulesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

/**
 * All seven provider fields are final and set once in the constructor, so one factory can be
 * shared and asked for any number of instances.
 */
public final class SchedulesManagerImpl_Factory implements Factory<SchedulesManagerImpl> {
  private final Provider<SchedulesService> schedulesServiceProvider;

  private final Provider<SchedulesRepository> schedulesRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public SchedulesManagerImpl_Factory(Provider<SchedulesService> schedulesServiceProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.schedulesServiceProvider = schedulesServiceProvider;
    this.schedulesRepositoryProvider = schedulesRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SchedulesManagerImpl get() {
    // Delegates to the static helper so the instance path and the static path build objects the
    // same way.
    return provideInstance(schedulesServiceProvider, schedulesRepositoryProvider, preferenceManagerProvider, configManagerProvider, dateTimeFormatterProvider, gsonProvider, contextProvider);
  }

  public static SchedulesManagerImpl provideInstance(
      Provider<SchedulesService> schedulesServiceProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    // Each provider's get is called once per build, in the constructor's parameter order: service,
    // repository, preferences, config, formatter, Gson, Context. Whether a provider hands back a
    // shared object or a new one depends on how it is bound, not on this code.
    return new SchedulesManagerImpl(schedulesServiceProvider.get(), schedulesRepositoryProvider.get(), preferenceManagerProvider.get(), configManagerProvider.get(), dateTimeFormatterProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static SchedulesManagerImpl_Factory create(
      Provider<SchedulesService> schedulesServiceProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new SchedulesManagerImpl_Factory(schedulesServiceProvider, schedulesRepositoryProvider, preferenceManagerProvider, configManagerProvider, dateTimeFormatterProvider, gsonProvider, contextProvider);
  }

  public static SchedulesManagerImpl newSchedulesManagerImpl(SchedulesService schedulesService,
      SchedulesRepository schedulesRepository, PreferenceManager preferenceManager,
      ConfigManager configManager, DateTimeFormatter dateTimeFormatter, Gson gson,
      Context context) {
    // Direct construction from ready dependencies. It does the same as provideInstance once every
    // provider has been resolved.
    return new SchedulesManagerImpl(schedulesService, schedulesRepository, preferenceManager, configManager, dateTimeFormatter, gson, context);
  }
}

/*
 * Yields a SchedulesRepository built on a StorIOSQLite. get() resolves the database handle through
 * its provider and calls DataModule.provideStorIOSchedulesRepository through the static proxy.
 * Wiring code uses create() to construct this factory. The static provideInstance() and proxy
 * methods let the same steps run without a factory instance.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.repository.SchedulesRepository;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStorIOSchedulesRepositoryFactory implements Factory<SchedulesRepository> {
  private final DataModule module;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public DataModule_ProvideStorIOSchedulesRepositoryFactory(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public SchedulesRepository get() {
    return provideInstance(module, storIOSQLiteProvider);
  }

  public static SchedulesRepository provideInstance(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return proxyProvideStorIOSchedulesRepository(module, storIOSQLiteProvider.get());
  }

  public static DataModule_ProvideStorIOSchedulesRepositoryFactory create(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new DataModule_ProvideStorIOSchedulesRepositoryFactory(module, storIOSQLiteProvider);
  }

  public static SchedulesRepository proxyProvideStorIOSchedulesRepository(DataModule instance,
      StorIOSQLite storIOSQLite) {
    // checkNotNull enforces the module's contract: a null return throws a NullPointerException
    // with this message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideStorIOSchedulesRepository(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}

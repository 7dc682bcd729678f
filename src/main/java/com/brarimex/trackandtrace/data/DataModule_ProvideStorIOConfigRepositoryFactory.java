/*
 * Supplies a ConfigRepository to Dagger's object graph. Each get() pulls a StorIOSQLite from its
 * provider and passes it to DataModule.provideStorIOConfigRepository. The static create() builds
 * the factory, provideInstance() resolves the dependency, and proxyProvideStorIOConfigRepository()
 * makes the module call. No instance is cached here, so every get() asks the module again.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.repository.ConfigRepository;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStorIOConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final DataModule module;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public DataModule_ProvideStorIOConfigRepositoryFactory(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideInstance(module, storIOSQLiteProvider);
  }

  public static ConfigRepository provideInstance(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return proxyProvideStorIOConfigRepository(module, storIOSQLiteProvider.get());
  }

  public static DataModule_ProvideStorIOConfigRepositoryFactory create(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new DataModule_ProvideStorIOConfigRepositoryFactory(module, storIOSQLiteProvider);
  }

  public static ConfigRepository proxyProvideStorIOConfigRepository(DataModule instance,
      StorIOSQLite storIOSQLite) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so callers never receive a null repository.
    return Preconditions.checkNotNull(instance.provideStorIOConfigRepository(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}

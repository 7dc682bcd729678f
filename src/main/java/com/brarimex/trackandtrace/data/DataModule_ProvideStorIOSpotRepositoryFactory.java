/*
 * Supplies SpotRepository objects for injection by resolving a StorIOSQLite and passing it to
 * DataModule.provideStorIOSpotRepository. get() and the static provideInstance() share one path.
 * That path ends in the proxy method, which calls the module and null-checks its result before
 * returning it.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.repository.SpotRepository;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStorIOSpotRepositoryFactory implements Factory<SpotRepository> {
  private final DataModule module;

  /**
   * The database handle is fetched from this provider at each get(), not in the constructor, so
   * constructing the factory does not itself request a StorIOSQLite.
   */
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public DataModule_ProvideStorIOSpotRepositoryFactory(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public SpotRepository get() {
    return provideInstance(module, storIOSQLiteProvider);
  }

  public static SpotRepository provideInstance(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return proxyProvideStorIOSpotRepository(module, storIOSQLiteProvider.get());
  }

  public static DataModule_ProvideStorIOSpotRepositoryFactory create(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new DataModule_ProvideStorIOSpotRepositoryFactory(module, storIOSQLiteProvider);
  }

  public static SpotRepository proxyProvideStorIOSpotRepository(DataModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideStorIOSpotRepository(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides USICountryRepository objects. get() resolves a StorIOSQLite through the provider and
 * passes it to DataModule.provideStoreIOUSICountryRepository, whose result must be non-null. The
 * factory holds no repository itself, so each get() runs the provider lookup and the module call
 * again.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.repository.USICountryRepository;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStoreIOUSICountryRepositoryFactory implements Factory<USICountryRepository> {
  private final DataModule module;

  /**
   * Held as a Provider rather than a StorIOSQLite, so the database handle is only requested when
   * get() runs.
   */
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public DataModule_ProvideStoreIOUSICountryRepositoryFactory(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public USICountryRepository get() {
    return provideInstance(module, storIOSQLiteProvider);
  }

  public static USICountryRepository provideInstance(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return proxyProvideStoreIOUSICountryRepository(module, storIOSQLiteProvider.get());
  }

  public static DataModule_ProvideStoreIOUSICountryRepositoryFactory create(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new DataModule_ProvideStoreIOUSICountryRepositoryFactory(module, storIOSQLiteProvider);
  }

  /**
   * Calling this directly with an already resolved StorIOSQLite skips the provider lookup but
   * keeps the null check.
   */
  public static USICountryRepository proxyProvideStoreIOUSICountryRepository(DataModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideStoreIOUSICountryRepository(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}

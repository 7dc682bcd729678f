/*
 * Builds HelpRepository instances for Dagger. get() delegates to provideInstance(), which fetches
 * the StorIOSQLite from its provider and hands it to proxyProvideStorIOHelpRepository(). That
 * method calls DataModule.provideStorIOHelpRepository, which does the actual construction. The
 * factory holds only the module and the provider, so it keeps no repository of its own and each
 * get() triggers a fresh module call.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.repository.HelpRepository;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStorIOHelpRepositoryFactory implements Factory<HelpRepository> {
  private final DataModule module;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public DataModule_ProvideStorIOHelpRepositoryFactory(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public HelpRepository get() {
    return provideInstance(module, storIOSQLiteProvider);
  }

  public static HelpRepository provideInstance(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return proxyProvideStorIOHelpRepository(module, storIOSQLiteProvider.get());
  }

  public static DataModule_ProvideStorIOHelpRepositoryFactory create(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new DataModule_ProvideStorIOHelpRepositoryFactory(module, storIOSQLiteProvider);
  }

  public static HelpRepository proxyProvideStorIOHelpRepository(DataModule instance,
      StorIOSQLite storIOSQLite) {
    // A null from the module becomes a NullPointerException carrying this message, so a bad
    // provides method fails at injection time instead of later.
    return Preconditions.checkNotNull(instance.provideStorIOHelpRepository(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Resolves a UserRepository by taking a StorIOSQLite from its provider and calling
 * DataModule.provideStorIOUserRepository with it. The result is null-checked before it is
 * returned. Between calls the factory stores only the module and provider references, so repeated
 * get() calls repeat the whole path.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStorIOUserRepositoryFactory implements Factory<UserRepository> {
  private final DataModule module;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public DataModule_ProvideStorIOUserRepositoryFactory(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(module, storIOSQLiteProvider);
  }

  public static UserRepository provideInstance(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return proxyProvideStorIOUserRepository(module, storIOSQLiteProvider.get());
  }

  public static DataModule_ProvideStorIOUserRepositoryFactory create(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new DataModule_ProvideStorIOUserRepositoryFactory(module, storIOSQLiteProvider);
  }

  public static UserRepository proxyProvideStorIOUserRepository(DataModule instance,
      StorIOSQLite storIOSQLite) {
    // The module's provides method is not marked nullable, so a null result here throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStorIOUserRepository(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}

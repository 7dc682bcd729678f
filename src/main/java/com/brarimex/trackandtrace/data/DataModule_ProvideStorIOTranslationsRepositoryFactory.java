/*
 * Creates TranslationsRepository instances for dependency injection. Each get() pulls a
 * StorIOSQLite from the provider and lets DataModule.provideStorIOTranslationsRepository build the
 * repository, rejecting a null return. The static methods expose the same steps at three levels:
 * create() builds the factory, provideInstance() resolves from providers, and the proxy calls the
 * module with ready values.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.repository.TranslationsRepository;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStorIOTranslationsRepositoryFactory implements Factory<TranslationsRepository> {
  private final DataModule module;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public DataModule_ProvideStorIOTranslationsRepositoryFactory(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public TranslationsRepository get() {
    return provideInstance(module, storIOSQLiteProvider);
  }

  public static TranslationsRepository provideInstance(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    // storIOSQLiteProvider.get() runs before the module method, so any failure in creating the
    // database handle surfaces here, ahead of repository construction.
    return proxyProvideStorIOTranslationsRepository(module, storIOSQLiteProvider.get());
  }

  public static DataModule_ProvideStorIOTranslationsRepositoryFactory create(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new DataModule_ProvideStorIOTranslationsRepositoryFactory(module, storIOSQLiteProvider);
  }

  public static TranslationsRepository proxyProvideStorIOTranslationsRepository(DataModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideStorIOTranslationsRepository(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a TrackingRepository, the same type that DataModule_ProvideTrackingManagerFactory takes
 * as a dependency. DataModule.provideStorIOTrackingRepository builds it from a StorIOSQLite taken
 * from this factory's provider. Control runs from get() to provideInstance() to
 * proxyProvideStorIOTrackingRepository() and then into the module method, with a null check on the
 * way out.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.repository.TrackingRepository;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStorIOTrackingRepositoryFactory implements Factory<TrackingRepository> {
  private final DataModule module;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public DataModule_ProvideStorIOTrackingRepositoryFactory(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public TrackingRepository get() {
    return provideInstance(module, storIOSQLiteProvider);
  }

  public static TrackingRepository provideInstance(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return proxyProvideStorIOTrackingRepository(module, storIOSQLiteProvider.get());
  }

  public static DataModule_ProvideStorIOTrackingRepositoryFactory create(DataModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new DataModule_ProvideStorIOTrackingRepositoryFactory(module, storIOSQLiteProvider);
  }

  public static TrackingRepository proxyProvideStorIOTrackingRepository(DataModule instance,
      StorIOSQLite storIOSQLite) {
    // If the module returns null, construction stops here with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.provideStorIOTrackingRepository(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a TrackingManager for Dagger from five collaborators, each held as a Provider: a
 * TrackingService, a TrackingRepository, a NotificationManager, a PreferenceManager and a
 * ConfigManager. On get(), provideInstance() resolves every provider in parameter order. It then
 * passes the values to DataModule.provideTrackingManager through the static proxy, which rejects a
 * null result. The factory keeps no TrackingManager of its own, so each get() resolves all five
 * providers again and asks the module again.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.api.TrackingService;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTrackingManagerFactory implements Factory<TrackingManager> {
  private final DataModule module;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * All five providers are stored without being called, so no collaborator is requested until
   * get() runs. The argument order here must match create() and provideInstance(), since all three
   * pass the providers positionally.
   */
  public DataModule_ProvideTrackingManagerFactory(DataModule module,
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public TrackingManager get() {
    return provideInstance(module, trackingServiceProvider, trackingRepositoryProvider, notificationManagerProvider, preferenceManagerProvider, configManagerProvider);
  }

  public static TrackingManager provideInstance(DataModule module,
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Java evaluates arguments left to right, so the TrackingService is obtained first and the
    // ConfigManager last. If any provider throws, the later providers are not called and the
    // module is never reached.
    return proxyProvideTrackingManager(module, trackingServiceProvider.get(), trackingRepositoryProvider.get(), notificationManagerProvider.get(), preferenceManagerProvider.get(), configManagerProvider.get());
  }

  public static DataModule_ProvideTrackingManagerFactory create(DataModule module,
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new DataModule_ProvideTrackingManagerFactory(module, trackingServiceProvider, trackingRepositoryProvider, notificationManagerProvider, preferenceManagerProvider, configManagerProvider);
  }

  public static TrackingManager proxyProvideTrackingManager(DataModule instance,
      TrackingService trackingService, TrackingRepository trackingRepository,
      NotificationManager notificationManager, PreferenceManager preferenceManager,
      ConfigManager configManager) {
    // A null from provideTrackingManager raises a NullPointerException with this message rather
    // than handing null to the caller.
    return Preconditions.checkNotNull(instance.provideTrackingManager(trackingService, trackingRepository, notificationManager, preferenceManager, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

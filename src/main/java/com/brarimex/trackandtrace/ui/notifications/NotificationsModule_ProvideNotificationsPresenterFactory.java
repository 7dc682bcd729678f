/*
 * Builds the notifications presenter for the dependency graph. Each get resolves a user
 * repository, a notification manager and a preference manager from their providers. It hands them,
 * in that order, to the module, which adds the view it stores. The result passes a null check
 * before it is returned. Nothing is cached here, so every call makes a new presenter.
 */
package com.brarimex.trackandtrace.ui.notifications;

import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationsPresenterFactory implements Factory<NotificationsMvp.Presenter> {
  private final NotificationsModule module;

  /**
   * Providers are kept rather than the resolved objects, so these dependencies are looked up only
   * when a presenter is actually built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public NotificationsModule_ProvideNotificationsPresenterFactory(NotificationsModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NotificationsMvp.Presenter get() {
    return provideInstance(module, userRepositoryProvider, notificationManagerProvider, preferenceManagerProvider);
  }

  public static NotificationsMvp.Presenter provideInstance(NotificationsModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The three providers are queried in argument order on every call.
    return proxyProvideNotificationsPresenter(module, userRepositoryProvider.get(), notificationManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsPresenterFactory create(
      NotificationsModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Static entry point that wires the factory to the module and its three providers.
    return new NotificationsModule_ProvideNotificationsPresenterFactory(module, userRepositoryProvider, notificationManagerProvider, preferenceManagerProvider);
  }

  public static NotificationsMvp.Presenter proxyProvideNotificationsPresenter(
      NotificationsModule instance, UserRepository userRepository,
      NotificationManager notificationManager, PreferenceManager preferenceManager) {
    // A null presenter from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideNotificationsPresenter(userRepository, notificationManager, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

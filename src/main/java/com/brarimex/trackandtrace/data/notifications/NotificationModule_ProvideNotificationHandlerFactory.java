/*
 * Supplies NotificationHandler instances by taking a NotificationManager and a Badge from their
 * providers and passing them to NotificationModule.provideNotificationHandler. create builds the
 * factory; get and provideInstance resolve both dependencies on every call;
 * proxyProvideNotificationHandler rejects a null result.
 */
package com.brarimex.trackandtrace.data.notifications;

import com.brarimex.trackandtrace.data.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationHandlerFactory
    implements Factory<NotificationHandler> {
  private final NotificationModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Badge> badgeManagerProvider;

  public NotificationModule_ProvideNotificationHandlerFactory(
      NotificationModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Badge> badgeManagerProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.badgeManagerProvider = badgeManagerProvider;
  }

  @Override
  public NotificationHandler get() {
    // Each call asks both providers again and calls the module method, which constructs a new
    // handler every time.
    return provideInstance(module, notificationManagerProvider, badgeManagerProvider);
  }

  public static NotificationHandler provideInstance(NotificationModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Badge> badgeManagerProvider) {
    return proxyProvideNotificationHandler(module, notificationManagerProvider.get(), badgeManagerProvider.get());
  }

  public static NotificationModule_ProvideNotificationHandlerFactory create(NotificationModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Badge> badgeManagerProvider) {
    return new NotificationModule_ProvideNotificationHandlerFactory(module, notificationManagerProvider, badgeManagerProvider);
  }

  public static NotificationHandler proxyProvideNotificationHandler(
      NotificationModule instance, NotificationManager notificationManager, Badge badgeManager) {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideNotificationHandler(notificationManager, badgeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

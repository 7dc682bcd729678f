/*
 * Sets TrackAndTraceApp's @Inject notificationHandler field. injectMembers asks the provider for a
 * value on every call and passes it to the static injectNotificationHandler, which assigns the
 * package-visible field directly. The provider is fixed at construction, and whether repeated
 * calls get a shared instance depends on that provider's binding scope.
 */
package com.brarimex.trackandtrace;

import com.brarimex.trackandtrace.data.notifications.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAndTraceApp_MembersInjector implements MembersInjector<TrackAndTraceApp> {
  private final Provider<NotificationHandler> notificationHandlerProvider;

  public TrackAndTraceApp_MembersInjector(
      Provider<NotificationHandler> notificationHandlerProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  public static MembersInjector<TrackAndTraceApp> create(
      Provider<NotificationHandler> notificationHandlerProvider) {
    return new TrackAndTraceApp_MembersInjector(notificationHandlerProvider);
  }

  @Override
  public void injectMembers(TrackAndTraceApp instance) {
    injectNotificationHandler(instance, notificationHandlerProvider.get());
  }

  public static void injectNotificationHandler(
      TrackAndTraceApp instance, NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}

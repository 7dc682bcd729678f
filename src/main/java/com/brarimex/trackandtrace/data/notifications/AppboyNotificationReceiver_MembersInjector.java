/*
 * Dagger member injector for AppboyNotificationReceiver. It holds a Provider of
 * NotificationHandler, and injectMembers fetches one and assigns it to the receiver's
 * package-private field.
 */
package com.brarimex.trackandtrace.data.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppboyNotificationReceiver_MembersInjector implements MembersInjector<AppboyNotificationReceiver> {
    private final Provider<NotificationHandler> notificationHandlerProvider;

    public AppboyNotificationReceiver_MembersInjector(Provider<NotificationHandler> notificationHandlerProvider) {
        this.notificationHandlerProvider = notificationHandlerProvider;
    }

    public static MembersInjector<AppboyNotificationReceiver> create(Provider<NotificationHandler> notificationHandlerProvider) {
        return new AppboyNotificationReceiver_MembersInjector(notificationHandlerProvider);
    }

    @Override
    public void injectMembers(AppboyNotificationReceiver instance) {
        // Calls get() on each injection, so the provider's scope decides whether handlers are
        // shared.
        injectNotificationHandler(instance, this.notificationHandlerProvider.get());
    }

    public static void injectNotificationHandler(AppboyNotificationReceiver instance, NotificationHandler notificationHandler) {
        instance.notificationHandler = notificationHandler;
    }
}

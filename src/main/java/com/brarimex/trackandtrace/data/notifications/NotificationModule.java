/*
 * Dagger module binding a single NotificationHandler per component, built from the injected
 * NotificationManager and Badge; it also includes BaseNotificationModule.
 */
package com.brarimex.trackandtrace.data.notifications;

import com.brarimex.trackandtrace.data.NotificationManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = BaseNotificationModule.class)
public class NotificationModule {

    @Provides
    @Singleton
    NotificationHandler provideNotificationHandler(NotificationManager notificationManager, Badge badge) {
        return new NotificationHandler(notificationManager, badge);
    }
}

/*
 * Dagger module binding Badge to one BadgeManager built from the Application, scoped as a
 * singleton.
 */
package com.brarimex.trackandtrace.data.notifications;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class BaseNotificationModule {

    @Provides
    @Singleton
    Badge provideBadgeManager(Application application) {
        return new BadgeManager(application);
    }

}

/*
 * Declares the root singleton Dagger component, which assembles the app, data, API, date,
 * preference, analytics and notification modules and adds receiver injection to the shared
 * BaseAppComponent contract.
 */
package com.brarimex.trackandtrace;

import com.brarimex.trackandtrace.data.DataModule;
import com.brarimex.trackandtrace.data.analytics.AnalyticsModule;
import com.brarimex.trackandtrace.data.api.ApiModule;
import com.brarimex.trackandtrace.data.date.DateModule;
import com.brarimex.trackandtrace.data.notifications.AppboyNotificationReceiver;
import com.brarimex.trackandtrace.data.notifications.NotificationModule;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, DataModule.class, ApiModule.class, DateModule.class, PreferenceModule.class,
        AnalyticsModule.class, NotificationModule.class})
public interface AppComponent extends BaseAppComponent {

    // Fills the @Inject fields of a receiver instance that was created outside the graph.
    void inject(AppboyNotificationReceiver receiver);

}

/*
 * Builds the analytics objects as graph-wide singletons in a chain. The Application yields the
 * GoogleAnalytics instance, that instance yields a Tracker, and the Tracker, the Application and
 * the PreferenceManager together build the AnalyticsManager.
 */
package com.brarimex.trackandtrace.data.analytics;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class BaseAnalyticsModule {

    @Provides
    @Singleton
    Tracker provideTracker(GoogleAnalytics googleAnalytics) {
        // The tracker is bound to this fixed id string, and the @Singleton scope means one tracker
        // serves every injection point.
        return googleAnalytics.newTracker("UA-XXXXXXXX-X");
    }

    @Provides
    @Singleton
    GoogleAnalytics provideGoogleAnalytics(Application application) {
        return GoogleAnalytics.getInstance(application);
    }

    @Provides
    @Singleton
    AnalyticsManager providesAnalyticsManager(Application application, Tracker tracker, PreferenceManager
            preferenceManager) {
        return new AnalyticsManager(application, tracker, preferenceManager);
    }
}

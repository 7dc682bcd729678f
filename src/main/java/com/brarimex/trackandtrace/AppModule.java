package com.brarimex.trackandtrace;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the running application, as Application and as Context, for the whole object graph.
 */
@Module
public class AppModule {

    private final TrackAndTraceApp application;

    public AppModule(TrackAndTraceApp application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application application() {
        return application;
    }

    @Provides
    @Singleton
    Context context() {
        return application;
    }
}

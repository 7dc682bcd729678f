/*
 * Binds each service interface to its Mfp-prefixed implementation as a singleton, and includes
 * BaseApiModule in the same graph. Every service except the login client is built from the same
 * three collaborators: a Context, an RxMfp and a Gson. Because of the @Singleton scope, each
 * service type is created once per graph and then shared.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = BaseApiModule.class)
public class ApiModule {
    /**
     * The SpotService binding is provided by a method named provideSportsService. Dagger keys
     * bindings on the return type, so the method name plays no part in injection.
     */
    @Provides
    @Singleton
    SpotService provideSportsService(Context context, RxMfp rxMfp, Gson gson) {
        // The Context, RxMfp and Gson passed here are the same ones the other services receive.
        return new MfpSpotService(context, rxMfp, gson);
    }

    @Provides
    @Singleton
    SchedulesService provideSchedulesService(Context context, RxMfp rxMfp, Gson gson) {
        return new MfpSchedulesService(context, rxMfp, gson);
    }

    @Provides
    @Singleton
    HelpService provideHelpService(Context context, RxMfp rxMfp, Gson gson) {
        return new MfpHelpService(context, rxMfp, gson);
    }

    @Provides
    @Singleton
    TrackingService provideTrackingService(Context context, RxMfp rxMfp, Gson gson) {
        return new MfpTrackingService(context, rxMfp, gson);
    }

    @Provides
    @Singleton
    NotificationService provideNotificationService(Context context, RxMfp rxMfp, Gson gson) {
        return new MfpNotificationService(context, rxMfp, gson);
    }

    @Provides
    @Singleton
    LoginService provideLoginService(Context context, RxMfp rxMfp, Gson gson) {
        return new MfpLoginService(context, rxMfp, gson);
    }

    @Provides
    @Singleton
    ConfigService provideConfigService(Context context, RxMfp rxMfp, Gson gson) {
        return new MfpConfigService(context, rxMfp, gson);
    }

    /**
     * Built with no arguments, so it takes nothing from the graph. It is still scoped to one
     * instance per graph.
     */
    @Provides
    @Singleton
    AzureLoginClient provideAzureLoginClient() {
        return new AzureLoginClient();
    }
}

/*
 * Registers connectivity and RxMfp bindings for Dagger and holds shared API constants such as the
 * version and header names.
 */
package com.brarimex.trackandtrace.data.api;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import rx.Observable;

@dagger.Module
public class BaseApiModule {

    public static final String API_VERSION = "v1";
    public static final String TOKEN = "YOUR_API_TOKEN";
    public static final String TOKEN_HEADER = "token";
    public static final String SCAC_HEADER = "SCAC";
    public static final String LOCALE_HEADER = "Locale_Language";

    @Provides @Singleton
    RxConnectivity provideRxConnectivity(Application application) {
        return new RxConnectivity(application);
    }

    /**
     * This binding is not scoped, so each injection calls watch() again on the single
     * RxConnectivity and may get a separate Observable.
     */
    @Provides Observable<Boolean> provideConnectivityStatus(final RxConnectivity connectivity) {
        return connectivity.watch();
    }

    /**
     * Built once per component from the connectivity Observable above and a Context, which must be
     * bound elsewhere in the graph because this module does not provide one.
     */
    @Provides @Singleton
    RxMfp provideRxMfp(Observable<Boolean> connectivityStatus, Context context) {
        return new RxMfp(connectivityStatus, context);
    }
}

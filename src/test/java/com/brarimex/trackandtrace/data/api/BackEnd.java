package com.brarimex.trackandtrace.data.api;

import android.app.Application;

import com.brarimex.trackandtrace.data.DataModule;
import com.brarimex.trackandtrace.data.DataModule_ProvideGsonFactory;
import com.brarimex.trackandtrace.data.date.DateModule;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideDateTimeDeserializerFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideEvenShorterDateTimeFormatterFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideFullDateTimeFormatterFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideLocalDateTimeDeserializerFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideShorterDateTimeFormatterFactory;
import com.brarimex.trackandtrace.data.model.SetCurrentCustomerResponse;
import com.google.gson.Gson;
import com.worklight.wlclient.api.WLClient;

import org.robolectric.RuntimeEnvironment;

/**
 * What the app's Dagger modules hand the API services: the MFP client made at start-up, RxMfp on
 * the connectivity of the application, and the shared Gson. The services reach the stand-in back
 * end (stubs/server), which the tests start.
 */
final class BackEnd {

    static final ApiModule API = new ApiModule();

    private BackEnd() {
    }

    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    static RxMfp rxMfp() {
        WLClient.createInstance(context());
        BaseApiModule module = new BaseApiModule();
        RxConnectivity connectivity = BaseApiModule_ProvideRxConnectivityFactory.proxyProvideRxConnectivity(module, context());
        return BaseApiModule_ProvideRxMfpFactory.proxyProvideRxMfp(module,
                BaseApiModule_ProvideConnectivityStatusFactory.proxyProvideConnectivityStatus(module, connectivity), context());
    }

    /** The session the security API opens for a signed-in user (login token id) and a customer. */
    static SetCurrentCustomerResponse session(String tokenId, String customerCode) {
        return ApiModule_ProvideLoginServiceFactory.proxyProvideLoginService(API, context(), rxMfp(), gson())
                .setCurrentCustomer(tokenId, customerCode).toBlocking().first();
    }

    static Gson gson() {
        DateModule dates = new DateModule();
        DateModule_ProvideFullDateTimeFormatterFactory full = DateModule_ProvideFullDateTimeFormatterFactory.create(dates);
        DateModule_ProvideShorterDateTimeFormatterFactory shorter = DateModule_ProvideShorterDateTimeFormatterFactory.create(dates);
        DateModule_ProvideEvenShorterDateTimeFormatterFactory evenShorter = DateModule_ProvideEvenShorterDateTimeFormatterFactory.create(dates);
        return DataModule_ProvideGsonFactory.create(new DataModule(),
                DateModule_ProvideDateTimeDeserializerFactory.create(dates, full, shorter, evenShorter),
                DateModule_ProvideLocalDateTimeDeserializerFactory.create(dates, full, shorter, evenShorter)).get();
    }
}

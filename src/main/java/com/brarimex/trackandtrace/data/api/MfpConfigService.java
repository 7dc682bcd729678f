/*
 * Fetches configuration and translation data from the configuration API and posts survey counts to
 * it, each through RxMfp. Every request starts from configRequest, which builds a fresh builder
 * with the shared headers and the carrierCode and platform query parameters. Each call then adds
 * its own parameters or body and sends with userSession false, so a 401 is not retried but mapped
 * like any other status. A 200 answer is parsed with Gson into the response type.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.model.ConfigGetAllResponse;
import com.brarimex.trackandtrace.data.model.Dictionary;
import com.brarimex.trackandtrace.data.model.survey.IncrementSurveyRequest;
import com.brarimex.trackandtrace.util.AppLogger;

import rx.Observable;

/**
 * Reads the dynamic configuration and the translations from the configuration API, and counts
 * survey answers there. Like the minimum-version call, a status other than 200 or an error is
 * emitted as null (false for the survey count), never as an error.
 */
public class MfpConfigService implements ConfigService {

    /**
     * The survey count is always posted to this fixed address, whatever URL the caller passes for
     * the other two calls.
     */
    private static final String SURVEY_COUNT_API_PROD = "https://api.carrier.example/shipmentmobile/configuration/properties/survey-count";

    private final Context context;
    private final RxMfp rxMfp;
    private final Gson gson;

    MfpConfigService(final Context context, final RxMfp rxMfp, final Gson gson) {
        this.context = context;
        this.rxMfp = rxMfp;
        this.gson = gson;
    }

    @Override
    public Observable<ConfigGetAllResponse> getAllConfigs(String url) {
        // The URL comes from the caller. A request that gets no answer makes RxMfp emit an
        // IOException, which ends here as null.
        return rxMfp.invokeProcedure(configRequest(url).build(), false)
                .map(invokeResult -> invokeResult != null && invokeResult.getStatus() == 200
                        ? gson.fromJson(invokeResult.getResponseText(), ConfigGetAllResponse.class) : null)
                .onErrorReturn(throwable -> {
                    // The throwable is logged only at debug level under the tag "ErrorTest" and
                    // then swallowed.
                    AppLogger.debug("ErrorTest", "error: " + throwable.toString());
                    return null;
                });
    }

    /**
     * Asks only for translations changed after lastUpdated, in the given language.
     */
    @Override
    public Observable<Dictionary> getDictionary(String languageCode, String lastUpdated, String url) {
        // languageCode and lastUpdated are added after the shared carrierCode and platform, so all
        // four go in the query string.
        return rxMfp.invokeProcedure(configRequest(url)
                .queryParam("languageCode", languageCode)
                .queryParam("lastUpdated", lastUpdated)
                .build(), false)
                .map(invokeResult -> invokeResult != null && invokeResult.getStatus() == 200
                        ? gson.fromJson(invokeResult.getResponseText(), Dictionary.class) : null)
                .onErrorReturn(throwable -> {
                    AppLogger.debug("ErrorTest", "error: " + throwable.toString());
                    return null;
                });
    }

    @Override
    public Observable<Boolean> incrementSurveyCount(String surveyId, String key) {
        // The body is the IncrementSurveyRequest JSON, with surveyId sent as its questionId. Any
        // status but 200, a null answer or any error yields false, so the caller cannot tell a
        // refusal from a lost connection.
        return rxMfp.invokeProcedure(configRequest(SURVEY_COUNT_API_PROD)
                .body(gson.toJson(IncrementSurveyRequest.builder().questionId(surveyId).key(key).build()))
                .httpMethod("POST")
                .build(), false)
                .map(invokeResult -> invokeResult != null && invokeResult.getStatus() == 200)
                .onErrorReturn(throwable -> false);
    }

    /**
     * The headers and query parameters every configuration API call carries.
     */
    private HeadersJavaProcedureInvoker.Builder configRequest(String url) {
        // A new builder is made on every call, so parameters added for one request never reach
        // another.
        return new HeadersJavaProcedureInvoker.Builder(context, url)
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("Consumer-Key", "YOUR_CONSUMER_KEY")
                .header("X-Accept-Version", "2.0")
                .queryParam("carrierCode", "MCPU")
                .queryParam("platform", "ANDROID");
    }
}

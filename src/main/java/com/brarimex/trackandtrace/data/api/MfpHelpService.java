/*
 * Implements the help calls by building procedure requests and running them through RxMfp, then
 * mapping each result into a list, an HTML body, a boolean or a minimum version. The three GET
 * lookups send the caller's previous modification stamp and return the newly received stamp beside
 * the data, so callers carry that value from one call to the next. One Gson instance serializes
 * the posted forms and parses every response. getOffices alone skips RxMfp: it runs a blocking
 * OkHttp call when invoked and wraps the parsed result in an already-built Observable.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import androidx.core.util.Pair;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.model.ContactForm;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.FeedbackForm;
import com.brarimex.trackandtrace.data.model.GlossaryTerm;
import com.brarimex.trackandtrace.data.model.MinVersion;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntityArrayResponse;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntityObjectResponse;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntityResponse;
import com.brarimex.trackandtrace.util.AppLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class MfpHelpService implements HelpService {


    /**
     * Adapter used by every call here except getMinVersion, which takes its adapter from the
     * caller, and getOffices, which uses a full URL.
     */
    private static final String ADAPTER = "help";

    private final Context context;
    private final RxMfp rxMfp;
    private final Gson gson;

    /**
     * Package-private, so instances are created from inside this package; the three collaborators
     * are stored as given.
     */
    MfpHelpService(final Context context, final RxMfp rxMfp, final Gson gson) {
        this.context = context;
        this.rxMfp = rxMfp;
        this.gson = gson;
    }

    @Override
    public Observable<Pair<List<CountryOffices>, String>> getLocalOffices(final String previousModifiedDate) {
        // The second value of the pair is the "x-brarimex-last-modified" header, which the caller
        // passes back as previousModifiedDate next time.
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, "v1/localoffice")
                .header("X-Brarimex-If-Modified-Since", previousModifiedDate)
                .build(), false)
                .map(invokeResult -> {
                    // The type token supplies List<CountryOffices> at runtime; with a plain
                    // List.class Gson would fill the list with generic maps instead of
                    // CountryOffices objects.
                    List<CountryOffices> countryOfficesList = gson.fromJson(invokeResult.getResponseText(), new CountryOfficesListTypeToken(this).getType());
                    return new Pair<>(countryOfficesList, invokeResult.getFirstHeader("x-brarimex-last-modified"));
                });
    }

    @Override
    public Observable<Pair<ResponseBody, String>> getTermsAndConditions(final String previousModifiedDate) {
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, "v1/tc")
                .header("X-Brarimex-If-Modified-Since", previousModifiedDate)
                .build(), false)
                .map(invokeResult -> {
                    // The raw text is wrapped as a text/html OkHttp body, and the stamp is read
                    // from the same last-modified header as the other lookups.
                    final ResponseBody responseBody = ResponseBody.create(MediaType.parse("text/html"), invokeResult.getResponseText());
                    return new Pair<>(responseBody, invokeResult.getFirstHeader("x-brarimex-last-modified"));
                });
    }

    @Override
    public Observable<Pair<List<GlossaryTerm>, String>> getGlossaryTerms(final String previousModifiedDate) {
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, "v1/glossary")
                .header("X-Brarimex-If-Modified-Since", previousModifiedDate)
                .build(), false)
                .map(invokeResult -> {
                    // Parsed like the local offices, through its own type token so the elements
                    // become GlossaryTerm objects.
                    List<GlossaryTerm> glossaryTermList = gson.fromJson(invokeResult.getResponseText(), new GlossaryTermListTypeToken(this).getType());
                    return new Pair<>(glossaryTermList, invokeResult.getFirstHeader("x-brarimex-last-modified"));
                });
    }

    @Override
    public Observable<Boolean> postFeedbackForm(final FeedbackForm feedbackForm) {
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, "v1/appfeedback")
                .body(gson.toJson(feedbackForm))
                .header("Content-Type", "application/json")
                .httpMethod("POST")
                .build(), false)
                .map(invokeResult -> invokeResult == null ? null : true);
    }

    @Override
    public Observable<Boolean> postContactForm(final ContactForm contactForm) {
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, "v1/contactus")
                .body(gson.toJson(contactForm))
                .header("Content-Type", "application/json")
                .httpMethod("POST")
                .build(), false)
                .map(invokeResult -> invokeResult == null ? null : true)
                .onErrorReturn(e -> null);
    }

    @Override
    public Observable<MinVersion> getMinVersion(String adapter) {
        // Unlike the other calls, this uses the caller's adapter with no procedure path, and sends
        // fixed headers plus carrier and platform query parameters.
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, adapter)
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("Consumer-Key", "YOUR_CONSUMER_KEY")
                .header("X-Accept-Version", "2.0")
                .queryParam("carrierCode", "MCPU")
                .queryParam("platform", "ANDROID")
                .httpMethod("GET")
                .build(), false)
                .map(invokeResult -> {

                    // Only status 200 yields a parsed version; every other status, a null result
                    // or an error yields version "0.0.0". Example: a 401 reaches case 401 and
                    // returns "0.0.0", exactly as the default branch would.
                    if (invokeResult != null) {

                        switch (invokeResult.getStatus()) {
                            case 200:
                                return gson.fromJson(invokeResult.getResponseText(), MinVersion.class);

                            case 400:
                                return MinVersion.builder().version("0.0.0").build();

                            case 401:
                                return MinVersion.builder().version("0.0.0").build();

                            case 403:
                                return MinVersion.builder().version("0.0.0").build();

                            case 500:
                                return MinVersion.builder().version("0.0.0").build();

                            default:
                                return MinVersion.builder().version("0.0.0").build();
                        }

                    } else {
                        return MinVersion.builder().version("0.0.0").build();
                    }
                })
                .onErrorReturn(throwable -> {
                    // The error is logged at debug level and swallowed, so the stream completes
                    // normally with the "0.0.0" fallback.
                    AppLogger.debug("ErrorTest", "error: " + throwable.toString());
                    return MinVersion.builder().version("0.0.0").build();
                });
    }


    public RxMfp getRxMfp() {
        return rxMfp;
    }

    @Override
    public Observable<OfficeEntityResponse> getOffices(final String url,
                                                       final String locale,
                                                       final String selectedRegion) {

        // A new client is built on every call, outside RxMfp, so none of the procedure headers
        // used above are sent.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        Request request = new Request.Builder()
                .url(url)
                .method("GET", null)
                .addHeader("User-Agent", "com.brarimex.mcctransport/4.4.4" + System.getProperty("http.agent"))
                .addHeader("Cookie", "regionSelected=" + selectedRegion)
                .build();
        Response response = null;
        try {
            // Runs synchronously on the calling thread, with Firebase performance tracing; an
            // IOException here makes the method return null instead of an Observable.
            response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            if (response != null) {
                if (response.code() == 200) {
                    // string() reads the whole body into memory as text before any parsing.
                    String str = response.body().string();
                    try {
                        // "mlOfficeEntities" comes either as an array or as a single object
                        JSONObject jsonObject = new JSONObject(str);
                        // get throws JSONException when the key is absent, and the constructor
                        // above throws when the text is not a JSON object; both land in the catch
                        // below.
                        Object object = jsonObject.get("mlOfficeEntities");
                        // An array selects OfficeEntityArrayResponse and an object selects
                        // OfficeEntityObjectResponse, each parsed from the full text by Gson; any
                        // other value, such as a string or a number, returns null.
                        if (object instanceof JSONArray) {
                            OfficeEntityArrayResponse officeEntityContainer =
                                    gson.fromJson(str, OfficeEntityArrayResponse.class);
                            return Observable.just(officeEntityContainer);
                        } else if (object instanceof JSONObject) {
                            OfficeEntityObjectResponse officeEntityContainer =
                                    gson.fromJson(str, OfficeEntityObjectResponse.class);
                            return Observable.just(officeEntityContainer);
                        } else {
                            return null;
                        }
                    } catch (JSONException err) {
                        // Malformed JSON or a missing key gives an empty array response with
                        // length 0 rather than an error.
                        final OfficeEntityArrayResponse officeEntityArrayResponse = new OfficeEntityArrayResponse();
                        officeEntityArrayResponse.officeEntityList = new ArrayList<>();
                        officeEntityArrayResponse.length = 0;
                        return Observable.just(officeEntityArrayResponse);
                    }

                } else {
                    // Any status other than 200 closes the response and returns null.
                    response.close();
                    return null;
                }
            } else {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
    }
}

/*
 * Fetches shipping lookup and schedule data from an MFP server and turns each JSON reply into
 * model objects. Every method builds a HeadersJavaProcedureInvoker that names an adapter and, for
 * most calls, a procedure path, then adds path, query or header values. It passes that invoker,
 * with false, to RxMfp.invokeProcedure and maps the WLResponse text through the shared Gson into
 * the return type. The context, RxMfp and Gson given to the constructor are shared by all calls.
 * Most methods let errors reach the subscriber, while the active-port and port-search methods log
 * them and emit null instead.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarimex.trackandtrace.data.model.Country;
import com.brarimex.trackandtrace.data.model.CountryCities;
import com.brarimex.trackandtrace.data.model.CountryPorts;
import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.Port;
import com.brarimex.trackandtrace.data.model.PortCall;
import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.data.model.VesselSchedule;
import com.brarimex.trackandtrace.data.model.schedule.port.ActivePorts;
import com.brarimex.trackandtrace.data.model.schedule.port.PortSearchVesselResponse;
import com.brarimex.trackandtrace.util.AppLogger;
import com.worklight.wlclient.api.WLResponse;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Implementation of the Schedules Service class that uses the MFP client
 */
public class MfpSchedulesService implements SchedulesService {
    /**
     * Adapter for the country and port lookups: getCountries, getPortsForCountry and
     * getPortsByQuery.
     */
    private static final String ADAPTER_LOOKUP = "lookup";
    /**
     * Adapter for the city, vessel, route, vessel-schedule and port-call queries.
     */
    private static final String ADAPTER_SCHEDULE = "schedule";
    private final Context context;
    private final RxMfp rxMfp;
    private final Gson gson;

    public MfpSchedulesService(Context context, RxMfp rxMfp, Gson gson) {
        this.context = context;
        this.rxMfp = rxMfp;
        this.gson = gson;
    }

    @Override
    public Observable<List<Country>> getCountries(String ifModifiedSince) {
        // The caller's ifModifiedSince value goes to the server as a request header rather than as
        // a query parameter.
        HeadersJavaProcedureInvoker invoker = new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_LOOKUP, "v1/port/countries")
                .header("X-Brarimex-If-Modified-Since", ifModifiedSince).build();
        // doOnError only prints the stack trace, so the error still reaches the subscriber. The
        // anonymous TypeToken keeps the element type of the generic List for Gson, which would
        // otherwise build untyped maps instead of Country objects.
        return rxMfp.invokeProcedure(invoker, false)
                .map((WLResponse response) ->
                        gson.<List<Country>>fromJson(response.getResponseText(), new TypeToken<List<Country>>() {}.getType()))
                .doOnError(e -> e.printStackTrace());
    }

    @Override
    public Observable<List<Port>> getPortsForCountry(String countryCode) {
        // The {countryCode} placeholder in the path pairs with the pathParam of the same name, so
        // the two strings must match exactly.
        HeadersJavaProcedureInvoker invoker = new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_LOOKUP, "v1/port/{countryCode}/cities")
                .pathParam("countryCode", countryCode).build();
        return rxMfp.invokeProcedure(invoker, false)
                .map((WLResponse response) ->
                        gson.<List<Port>>fromJson(response.getResponseText(), new TypeToken<List<Port>>() {}.getType()));
    }

    @Override
    public Observable<List<CountryPorts>> getPortsByQuery(String query) {
        // The user's search text goes out as the name query parameter, and the reply groups
        // matching ports by country.
        HeadersJavaProcedureInvoker invoker = new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_LOOKUP, "v1/port/cities")
            .queryParam("name", query).build();
        return rxMfp.invokeProcedure(invoker, false)
                .map((WLResponse response) ->
                        gson.<List<CountryPorts>>fromJson(response.getResponseText(), new TypeToken<List<CountryPorts>>() {}.getType()));
    }

    @Override
    public Observable<List<CountryCities>> getCitiesByQuery(String query) {
        // The same name-based search as getPortsByQuery, but it runs on the schedule adapter and
        // returns cities grouped by country.
        HeadersJavaProcedureInvoker invoker = new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_SCHEDULE, "v1/route/cities")
                .queryParam("name", query).build();
        return rxMfp.invokeProcedure(invoker, false)
                .map((WLResponse response) ->
                        gson.<List<CountryCities>>fromJson(response.getResponseText(), new TypeToken<List<CountryCities>>() {}.getType()));
    }

    @Override
    public Observable<List<Vessel>> getVesselsByQuery(String query) {
        HeadersJavaProcedureInvoker invoker = new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_SCHEDULE, "v1/vessel")
                .queryParam("name", query).build();
        return rxMfp.invokeProcedure(invoker, false)
                .map((WLResponse response) ->
                        gson.<List<Vessel>>fromJson(response.getResponseText(), new TypeToken<List<Vessel>>() {}.getType()));
    }

    @Override
    public Observable<List<PointToPointSchedule>> getPointToPointSchedules(Map<String, String> queryMap) {
        // Every entry of queryMap becomes a query parameter, so the caller decides which route
        // filters are sent.
        HeadersJavaProcedureInvoker invoker = new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_SCHEDULE, "v1/route")
                .queryParams(queryMap).build();
        return rxMfp.invokeProcedure(invoker, false)
                .map((WLResponse response) ->
                        gson.<List<PointToPointSchedule>>fromJson(response.getResponseText(), new TypeToken<List<PointToPointSchedule>>() {}.getType()));
    }

    @Override
    public Observable<VesselSchedule> getVesselSchedule(String vesselCode, String fromDate, String toDate) {
        HeadersJavaProcedureInvoker invoker = new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_SCHEDULE, "v1/schedule/vessel/{vesselCode}")
                .pathParam("vesselCode", vesselCode)
                .queryParam("fromDate", fromDate)
                .queryParam("toDate", toDate).build();
        // The reply is a single object rather than a list, so a plain class literal is enough for
        // Gson and no TypeToken is needed.
        return rxMfp.invokeProcedure(invoker, false)
                .map((WLResponse response) ->
                        gson.<VesselSchedule>fromJson(response.getResponseText(), VesselSchedule.class));
    }

    @Override
    public Observable<List<PortCall>> getPortCalls(String portCode, String fromDate, String toDate){
        // The port code fills the path placeholder, and the date range goes in the fromDate and
        // toDate query parameters, as in getVesselSchedule.
        HeadersJavaProcedureInvoker invoker = new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_SCHEDULE, "v1/schedule/port/{portCode}")
                .pathParam("portCode", portCode)
                .queryParam("fromDate", fromDate)
                .queryParam("toDate", toDate).build();
        return rxMfp.invokeProcedure(invoker, false)
                .map((WLResponse response) ->
                        gson.<List<PortCall>>fromJson(response.getResponseText(), new TypeToken<List<PortCall>>() {}.getType()));
    }

    @Override
    public Observable<ActivePorts> getActivePortList(String serviceToInvoke) {
        // This builder form takes only an adapter name, supplied by the caller, and no procedure
        // path. The JSON Content-Type and Accept headers are set explicitly.
        HeadersJavaProcedureInvoker invoker = new HeadersJavaProcedureInvoker.Builder(context, serviceToInvoke)
                .header("Content-Type", "application/json")
                .header("Accept", "application/json").build();
        return rxMfp.invokeProcedure(invoker, false)
                .map((WLResponse response) ->
                        gson.<ActivePorts>fromJson(response.getResponseText(), new TypeToken<ActivePorts>() {}.getType()))
                .onErrorReturn(error -> {
                            // onErrorReturn turns any failure in the call or the parsing into a
                            // logged message and a single null item, so subscribers get null
                            // rather than onError.
                            AppLogger.debug("AppError", "Error getting active ports : " + error.getMessage());
                            return null;
                        }
                );
    }

    @Override
    public Observable<PortSearchVesselResponse> getPortSearchResults(String portSearchAdapter, String portId, String fromDate, String toDate){
        // The port id is sent as the portGeoId query parameter, and the adapter name again comes
        // from the caller.
        HeadersJavaProcedureInvoker invoker = new HeadersJavaProcedureInvoker.Builder(context, portSearchAdapter)
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .queryParam("portGeoId", portId)
                .queryParam("fromDate", fromDate)
                .queryParam("toDate", toDate).build();
        return rxMfp.invokeProcedure(invoker, false)
                .map((WLResponse response) -> {
                    // Any status other than 200 yields null without parsing the body. A subscriber
                    // therefore sees the same null for a non-200 reply as for the errors caught
                    // below.
                    if(response.getStatus() != 200){
                        return null;
                    }
                    return gson.<PortSearchVesselResponse>fromJson(response.getResponseText(), new TypeToken<PortSearchVesselResponse>(){}.getType());
                }).onErrorReturn(error ->{
                            // Failures are logged and replaced by null, as in getActivePortList.
                            AppLogger.debug("AppError", "Error getting port search result : " + error.getMessage());
                            return null;
                        }
                );
    }
}

/*
 * Declares the schedule and location lookups, each returning an Observable. These cover countries,
 * ports, vessels and cities, point-to-point and vessel schedules, port calls, active ports and
 * vessel searches by port. Several take a date range as fromDate and toDate strings.
 */
package com.brarimex.trackandtrace.data.api;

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

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface SchedulesService {

    Observable<List<Country>> getCountries(String ifModifiedSince);

    /**
     * Lists the ports of one country code. getPortsByQuery below searches by free text instead and
     * groups results by country.
     */
    Observable<List<Port>> getPortsForCountry(String countryCode);

    /**
     * Each of the three query methods takes the search text and returns its own result type.
     */
    Observable<List<Vessel>> getVesselsByQuery(String query);

    Observable<List<CountryPorts>> getPortsByQuery(String query);

    Observable<List<CountryCities>> getCitiesByQuery(String query);

    /**
     * The map's keys and values are the search parameters, passed as strings.
     */
    Observable<List<PointToPointSchedule>> getPointToPointSchedules(Map<String, String> params);

    /**
     * fromDate and toDate give the date range that is queried.
     */
    Observable<VesselSchedule> getVesselSchedule(String vesselCode, String fromDate, String toDate);

    /**
     * Uses the same date-range pair as getVesselSchedule, but keyed by port code instead of vessel
     * code.
     */
    Observable<List<PortCall>> getPortCalls(String portCode, String fromDate, String toDate);

    Observable<ActivePorts> getActivePortList(String serviceToInvoke);

    /**
     * url is the full endpoint. The port and the date range narrow the search.
     */
    Observable<PortSearchVesselResponse> getPortSearchResults(String url, String portId,String fromDate ,String toDate);
}

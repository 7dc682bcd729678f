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

/**
 * Schedule lookups for countries, ports, cities, vessels, point-to-point routes and port calls.
 */
public interface SchedulesService {

    Observable<List<Country>> getCountries(String countryType);

    Observable<List<Port>> getPortsForCountry(String countryCode);

    Observable<List<Vessel>> getVesselsByQuery(String vesselId);

    Observable<List<CountryPorts>> getPortsByQuery(String portId);

    Observable<List<CountryCities>> getCitiesByQuery(String city);

    /**
     * params goes out as the request's parameters.
     */
    Observable<List<PointToPointSchedule>> getPointToPointSchedules(Map<String, String> params);

    /**
     * departureFlag selects which side of the port call is queried.
     */
    Observable<VesselSchedule> getVesselSchedule(String portCode, String vesselCode, String departureFlag);

    Observable<List<PortCall>> getPortCalls(String portCode, String vesselCode, String departureFlag);

    Observable<ActivePorts> getActivePortList(String portCode);

    /**
     * url is the full endpoint. The vessel and the two points narrow the search.
     */
    Observable<PortSearchVesselResponse> getPortSearchResults(String url, String vesselCode,String pointOfDeparture ,String pointOfDestination);
}

/*
 * Declares the schedule operations used by the app: syncing and reading the country list,
 * searching ports, cities and vessels, and fetching point-to-point, vessel and port-call
 * schedules. It also covers storing and reading recent searches and selections. Every operation
 * returns an RxJava 1 Observable, with writes typed as Observable<Void>.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.CitySelection;
import com.brarimex.trackandtrace.data.model.Country;
import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.Port;
import com.brarimex.trackandtrace.data.model.PortCall;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.PortSelection;
import com.brarimex.trackandtrace.data.model.SchedulePortSelection;
import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.data.model.VesselSchedule;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.data.model.VesselSelection;
import com.brarimex.trackandtrace.data.model.schedule.port.ActivePorts;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;
import com.brarimex.trackandtrace.data.model.schedule.port.PortSearchVesselResponse;

import java.util.List;

import rx.Observable;

public interface SchedulesManager {

    /**
     * Emits whether a usable country list is available after trying to bring it up to date.
     */
    Observable<Boolean> syncCountries();

    Observable<List<Country>> getCountries();

    Observable<List<Port>> getPortsForCountry(Country country);

    Observable<List<Port>> getPortsByQuery(String query);

    Observable<List<City>> getCitiesByQuery(String query);

    Observable<List<Vessel>> getVesselsByQuery(String query);

    Observable<List<PointToPointSchedule>> getPointToPointSchedules(PointToPointSearch search);

    Observable<VesselSchedule> getVesselSchedule(VesselSearch search);

    Observable<List<PortCall>> getPortCalls(PortSearch search);

    /**
     * Recent-search and recent-selection reads return the newest entries first, in a capped list.
     */
    Observable<List<PointToPointSearch>> getRecentPointToPointSearches();

    Observable<List<CitySelection>> getRecentCitySelectionsFrom();

    Observable<List<CitySelection>> getRecentCitySelectionsTo();

    /**
     * From and to city picks are stored as separate selections so each side keeps its own recent
     * list.
     */
    Observable<Void> putCitySelectionFrom(City city);

    Observable<Void> putCitySelectionTo(City city);

    Observable<List<PortSearch>> getRecentPortSearches();

    Observable<List<PortSelection>> getRecentPortSelections();

    Observable<Void> putPortSelection(Port port);

    Observable<List<VesselSearch>> getRecentVesselSearches();

    Observable<List<VesselSelection>> getRecentVesselSelections();

    Observable<Void> putVesselSelection(Vessel vessel);

    Observable<Country> getCountryName(String countryCode);

    Observable<ActivePorts> getActivePorts();

    Observable<Void> savePort(PortEntity portEntity);

    Observable<List<SchedulePortSelection>> getRecentPorts();

    /**
     * Port-call search whose endpoint comes from remote configuration, returning the
     * vessel-oriented response type.
     */
    Observable<PortSearchVesselResponse> getPortSearchResults(PortSearch search);
}

/*
 * Declares the reactive data operations for schedule features. These cover reads of countries,
 * recent searches and selections, and writes that store new ones, each exposed as an
 * rx.Observable. Writes return Observable<Void>, which carries no useful value and reports only
 * completion or error.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.CitySelection;
import com.brarimex.trackandtrace.data.model.Country;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.PortSelection;
import com.brarimex.trackandtrace.data.model.SchedulePortSelection;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.data.model.VesselSelection;

import java.util.List;

import rx.Observable;

public interface SchedulesRepository {

    Observable<List<Country>> getCountries();

    Observable<List<PortSearch>> getPortSearches();

    Observable<List<PortSelection>> getPortSelections();

    Observable<Void> deleteCountries();

    Observable<List<PointToPointSearch>> getPointToPointSearches();

    Observable<List<VesselSearch>> getVesselSearches();

    Observable<List<VesselSelection>> getVesselSelections();

    Observable<List<CitySelection>> getCitySelections();

    Observable<Void> putPointToPointSearch(PointToPointSearch search);

    Observable<Void> putCountries(List<Country> countries);

    Observable<Void> putPortSearch(PortSearch portSearch);

    Observable<Void> putPortSelection(PortSelection portSelection);

    Observable<Void> putVesselSearch(VesselSearch vesselSearch);

    Observable<Void> putVesselSelection(VesselSelection vesselSelection);

    Observable<Void> putCitySelection(CitySelection citySelection);

    /**
     * Looks up a single Country by its code and returns that one value rather than a list.
     */
    Observable<Country> getCountryName(String countryCode);

    /**
     * Stores a schedule port selection; getRecentPorts reads the same kind of value back as a
     * list.
     */
    Observable<Void> savePortToDB(SchedulePortSelection portSelection);

    Observable<List<SchedulePortSelection>> getRecentPorts();
}

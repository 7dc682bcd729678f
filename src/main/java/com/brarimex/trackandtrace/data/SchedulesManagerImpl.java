/*
 * Implements the schedule operations on top of the remote schedules service, the local schedules
 * repository, preferences and remote configuration. Countries are seeded from a bundled JSON
 * resource on first run, then refreshed from the service once the stored sync time is more than 24
 * hours old. Schedule searches are saved to the repository before the remote call, and the
 * recent-list reads sort by time newest first, drop duplicates and cap the count. Most remote
 * lookups turn any error into one null emission, so subscribers must accept a null list. Two
 * endpoints are read from remote config keys with a string-resource fallback.
 */
package com.brarimex.trackandtrace.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.api.SchedulesService;
import com.brarimex.trackandtrace.data.model.Bundle;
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
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.SchedulesRepository;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public class SchedulesManagerImpl implements SchedulesManager {

    private final SchedulesService schedulesService;
    private final SchedulesRepository schedulesRepository;
    private final PreferenceManager preferenceManager;
    private final ConfigManager configManager;
    private final DateTimeFormatter dateTimeFormatter;

    private final Gson gson;
    private final Context context;
    /**
     * Config keys passed to configManager.getConfig. The first supplies the active-port endpoint
     * and the second the full port-search endpoint.
     */
    public static final String AO_SCHEDULE_ACTIVE_PORT = "AO_SCHEDULE_ACTIVE_PORT";
    public static final String AO_SCHEDULE_PORT_CALLS = "AO_SCHEDULE_PORT_CALLS";


    @Inject
    public SchedulesManagerImpl(SchedulesService schedulesService,
                                SchedulesRepository schedulesRepository,
                                PreferenceManager preferenceManager,
                                ConfigManager configManager,
                                DateTimeFormatter dateTimeFormatter,
                                Gson gson,
                                Context context) {
        this.schedulesService = schedulesService;
        this.schedulesRepository = schedulesRepository;
        this.preferenceManager = preferenceManager;
        this.configManager = configManager;
        this.dateTimeFormatter = dateTimeFormatter;
        this.gson = gson;
        this.context = context;
    }

    @Override
    public Observable<Boolean> syncCountries() {
        // Reads the stored sync time once, seeds the table if there is none, then decides whether
        // a remote refresh is due.
        return preferenceManager
                .getCountriesUpdated()
                .take(1)
                .flatMap(this::loadBundledCountries)
                .flatMap(date -> {
                    // Example: right after seeding, the stored time is the epoch, which is far
                    // earlier than now minus 24 hours. So the first sync after a fresh install
                    // always calls the service.
                    if (date.isBefore(DateTime.now(DateTimeZone.UTC).minusHours(24))) {
                        return schedulesService.getCountries("")
                                .take(1)
                                .flatMap(countries -> {
                                    // A null or empty answer keeps the current table. The result
                                    // is then true only if some sync time is stored, which holds
                                    // after seeding.
                                    if (countries != null && countries.size() > 0) {
                                        // The old rows are deleted before the new ones are
                                        // written. The sync time is set only after the write
                                        // emits, so a failed write does not mark the data fresh.
                                        return schedulesRepository
                                                .deleteCountries()
                                                .flatMap(deleted -> schedulesRepository
                                                        .putCountries(countries))
                                                .map(result -> {
                                                    preferenceManager.setCountriesUpdated(
                                                            DateTime.now(DateTimeZone.UTC));
                                                    return true;
                                                });
                                    } else {
                                        return preferenceManager
                                                .getCountriesUpdated()
                                                .take(1)
                                                .map(result -> result != null);
                                    }
                                });
                    } else {
                        return Observable.just(true);
                    }
                })
                .onErrorResumeNext(error -> preferenceManager
                        .getCountriesUpdated()
                        .take(1)
                        .map(result -> result != null));
    }

    // Seeds the country table from the bundled resource when no sync time is stored yet.
    private Observable<DateTime> loadBundledCountries(DateTime date) {
        // A null time means no countries have ever been stored, so the bundled list is loaded.
        if (date == null) {
            // The reader is closed in finally so it is released even when Gson throws. Errors from
            // close are ignored so they cannot hide the parse result.
            Reader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.bundled_countries)));
            // The anonymous TypeToken subclass keeps the full generic type, letting Gson build
            // Bundle<List<Country>> instead of raw maps.
            Type type = new TypeToken<Bundle<List<Country>>>() {
            }.getType();
            Bundle<List<Country>> bundle;
            try {
                bundle = gson.fromJson(reader, type);
            } finally {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            return schedulesRepository
                    .deleteCountries()
                    .flatMap(result -> schedulesRepository
                            .putCountries(bundle.data))
                    .map(result -> {
                        // The epoch is stored rather than now. This marks the table as present but
                        // stale, so the caller's 24-hour check triggers a remote refresh straight
                        // away.
                        DateTime time = new DateTime(0, DateTimeZone.UTC);
                        preferenceManager.setCountriesUpdated(time);
                        return time;
                    });
        } else {
            return Observable.just(date);
        }
    }

    @Override
    public Observable<List<Country>> getCountries() {
        // Sorts the stored countries by displayName in ascending order.
        return schedulesRepository
                .getCountries()
                .flatMap(countries -> Observable.from(countries)
                        .toSortedList((country, country2) ->
                                country.displayName().compareTo(country2.displayName())));
    }

    @Override
    public Observable<List<Port>> getPortsForCountry(Country country) {
        // The code is sent uppercased, but each returned port gets country.code() as given, so its
        // case follows the caller's Country. Ports are sorted by name, and any error emits null.
        return schedulesService.getPortsForCountry(country.code().toUpperCase())
                .flatMap(ports -> Observable.from(ports)
                        .map(port -> port.toBuilder().countryCode(country.code()).build())
                        .toSortedList((port, port2) -> port.name().compareTo(port2.name())))
                .onErrorResumeNext(Observable.just(null));
    }

    @Override
    public Observable<List<Port>> getPortsByQuery(String query) {
        // The service answers grouped by country. Each group's ports are flattened into one list,
        // and every port is stamped with its group's code because the port entries are not relied
        // on to carry it.
        return schedulesService.getPortsByQuery(query.toUpperCase())
                .flatMap(countryPortsList -> Observable.from(countryPortsList)
                        .flatMap(countryPorts -> Observable.from(countryPorts.ports())
                                .map(port -> port.toBuilder().countryCode(countryPorts.code()).build()))
                        .toList())
                .onErrorResumeNext(Observable.just(null));
    }

    @Override
    public Observable<List<City>> getCitiesByQuery(String query) {
        // Like getPortsByQuery, but each city gets both the country code and the country name from
        // its group.
        return schedulesService.getCitiesByQuery(query.toUpperCase())
                .flatMap(countryCitiesList -> Observable.from(countryCitiesList)
                        .flatMap(countryCities -> Observable.from(countryCities.cities())
                                .map(city -> city.toBuilder()
                                        .countryCode(countryCities.code())
                                        .country(countryCities.name())
                                        .build()))
                        .toList())
                .onErrorResumeNext(Observable.just(null));
    }

    @Override
    public Observable<List<Vessel>> getVesselsByQuery(String query) {
        // Passes the service result straight through, except that errors become null.
        return schedulesService.getVesselsByQuery(query.toUpperCase())
                .onErrorResumeNext(Observable.just(null));
    }

    @Override
    public Observable<List<PointToPointSchedule>> getPointToPointSchedules(PointToPointSearch search) {
        // The search is saved first, so if saving fails no request is made and null is emitted.
        // Results are sorted by scheduled departure, earliest first.
        return schedulesRepository.putPointToPointSearch(search)
                .flatMap(o -> schedulesService.getPointToPointSchedules(search.toQueryMap(dateTimeFormatter)))
                .flatMap(schedules -> Observable.from(schedules)
                        .toSortedList((schedule1, schedule2)
                                -> schedule1.scheduledDeparture().compareTo(schedule2.scheduledDeparture())))
                .onErrorResumeNext(Observable.just(null));
    }

    @Override
    public Observable<VesselSchedule> getVesselSchedule(VesselSearch search) {
        // The search is saved twice. It is saved once before the request, and again after the
        // response with the vessel's country of registration and TEU copied in, so the
        // recent-search entry shows those details. The schedule is emitted only after the second
        // save emits.
        return schedulesRepository.putVesselSearch(search)
                .flatMap(o -> schedulesService.getVesselSchedule(search.vessel().code().toUpperCase(),
                        dateTimeFormatter.print(search.from()),
                        dateTimeFormatter.print(search.to()))
                        .flatMap(vesselSchedule ->
                                schedulesRepository
                                        .putVesselSearch(
                                                search.toBuilder()
                                                        .vessel(
                                                                search.vessel().toBuilder()
                                                                        .countryOfRegistration(vesselSchedule.countryOfRegistration())
                                                                        .teu(vesselSchedule.teu())
                                                                        .build())
                                                        .build())
                                        .map(result -> vesselSchedule)))
                .onErrorResumeNext(Observable.just(null));
    }

    @Override
    public Observable<List<PortCall>> getPortCalls(PortSearch search) {
        // The port's geoId is uppercased for the request. The search is stored first, as in the
        // other schedule lookups.
        return schedulesRepository.putPortSearch(search)
                .flatMap(o -> schedulesService.getPortCalls(search.port().geoId().toUpperCase(),
                        dateTimeFormatter.print(search.from()),
                        dateTimeFormatter.print(search.to())))
                .onErrorResumeNext(Observable.just(null));
    }

    @Override
    public Observable<List<PointToPointSearch>> getRecentPointToPointSearches() {
        // Sorts by search time newest first, then keeps at most five. Example: eight stored
        // searches give the five most recent.
        return schedulesRepository.getPointToPointSearches()
                .flatMap(searches -> Observable.from(searches)
                        .toSortedList((search1, search2) ->
                                search2.searchTime().compareTo(search1.searchTime())))
                .flatMap(searches -> Observable.from(searches).take(5).toList());
    }

    @Override
    public Observable<List<CitySelection>> getRecentCitySelectionsFrom() {
        // distinct runs after the newest-first sort, so among equal selections the newest copy is
        // kept. The from-filter runs before take, so up to ten from-selections come back even when
        // to-selections are newer.
        return schedulesRepository.getCitySelections()
                .flatMap(citySelections -> Observable.from(citySelections)
                        .toSortedList((citySelection1, citySelection2) ->
                                citySelection2.selectionTime()
                                        .compareTo(citySelection1.selectionTime())))
                .flatMap(searches -> Observable.from(searches)
                        .distinct()
                        .filter(CitySelection::isFrom)
                        .take(10)
                        .toList());
    }

    @Override
    public Observable<List<CitySelection>> getRecentCitySelectionsTo() {
        // Same as getRecentCitySelectionsFrom, but keeps only the selections for which isTo holds.
        return schedulesRepository.getCitySelections()
                .flatMap(citySelections -> Observable.from(citySelections)
                        .toSortedList((citySelection1, citySelection2) ->
                                citySelection2.selectionTime()
                                        .compareTo(citySelection1.selectionTime())))
                .flatMap(searches -> Observable.from(searches)
                        .distinct()
                        .filter(CitySelection::isTo)
                        .take(10)
                        .toList());
    }

    @Override
    public Observable<Void> putCitySelectionFrom(City city) {
        return schedulesRepository.putCitySelection(
                CitySelection.builder()
                        .city(city)
                        .isFrom(true)
                        .build());
    }

    @Override
    public Observable<Void> putCitySelectionTo(City city) {
        return schedulesRepository.putCitySelection(
                CitySelection.builder()
                        .city(city)
                        .isFrom(false)
                        .build());
    }

    @Override
    public Observable<List<PortSearch>> getRecentPortSearches() {
        return schedulesRepository.getPortSearches()
                .flatMap(searches -> Observable.from(searches)
                        .toSortedList((search1, search2) ->
                                search2.searchTime().compareTo(search1.searchTime())))
                .flatMap(searches -> Observable.from(searches).take(5).toList());
    }

    @Override
    public Observable<List<PortSelection>> getRecentPortSelections() {
        // Newest first, with duplicates removed by equals, capped at ten. There is no from/to
        // split for ports.
        return schedulesRepository.getPortSelections()
                .flatMap(portSelections -> Observable.from(portSelections)
                        .toSortedList((portSelection1, portSelection2) ->
                                portSelection2.selectionTime().compareTo(portSelection1.selectionTime())))
                .flatMap(searches -> Observable.from(searches).distinct().take(10).toList());
    }

    @Override
    public Observable<Void> putPortSelection(Port port) {
        return schedulesRepository.putPortSelection(
                PortSelection.builder()
                        .port(port)
                        .build());
    }

    @Override
    public Observable<List<VesselSearch>> getRecentVesselSearches() {
        return schedulesRepository.getVesselSearches()
                .flatMap(searches -> Observable.from(searches)
                        .toSortedList((search1, search2) ->
                                search2.searchTime().compareTo(search1.searchTime())))
                .flatMap(searches -> Observable.from(searches).take(5).toList());
    }

    @Override
    public Observable<List<VesselSelection>> getRecentVesselSelections() {
        // Same newest-first, distinct, ten-item rule as port selections.
        return schedulesRepository.getVesselSelections()
                .flatMap(vesselSelections -> Observable.from(vesselSelections)
                        .toSortedList((vesselSelection1, vesselSelection2) ->
                                vesselSelection2.selectionTime().compareTo(vesselSelection1.selectionTime())))
                .flatMap(searches -> Observable.from(searches).distinct().take(10).toList());
    }

    @Override
    public Observable<Void> putVesselSelection(Vessel vessel) {
        return schedulesRepository.putVesselSelection(
                VesselSelection.builder()
                        .vessel(vessel)
                        .build());
    }

    @Override
    public Observable<Country> getCountryName(String countryCode) {
        return schedulesRepository.getCountryName(countryCode);
    }

    @Override
    public Observable<ActivePorts> getActivePorts() {
        // Errors here are not replaced with null, unlike the search lookups, so a config or
        // service failure reaches the subscriber.
        return configManager
                .getConfig(AO_SCHEDULE_ACTIVE_PORT)
                .flatMap(configGetResponse -> {
                    String endpoint;
                    // A config entry's value is used as the whole endpoint. Without one, the
                    // hostname string resource is used as is.
                    if (configGetResponse != null) {
                        endpoint = configGetResponse.value();
                    } else {
                        // fall back to default endpoint
                        endpoint = context.getString(R.string.schedule_api_hostname);
                    }
                    return schedulesService.getActivePortList(endpoint);
                });
    }

    @Override
    public Observable<List<SchedulePortSelection>> getRecentPorts() {
        return schedulesRepository.getRecentPorts()
                .flatMap(recentPorts -> Observable.from(recentPorts)
                        .toSortedList((selection1, selection2) ->
                                selection2.selectionTime().compareTo(selection1.selectionTime())))
                .flatMap(result -> Observable.from(result)
                        .distinct()
                        .take(10)
                        .toList());
    }

    @Override
    public Observable<Void> savePort(PortEntity portEntity) {
        return schedulesRepository.savePortToDB(
                SchedulePortSelection.builder()
                        .portEntity(portEntity)
                        .build());
    }

    @Override
    public Observable<PortSearchVesselResponse> getPortSearchResults(PortSearch portSearch) {
        // load api endpoint from config
        return configManager.getConfig(AO_SCHEDULE_PORT_CALLS)
                .flatMap(configGetResponse -> {
                    // With a config entry, its value is the complete endpoint. The fallback branch
                    // instead appends "/schedules/port" to the hostname resource. In both branches
                    // the search is stored before the request, and errors after the config lookup
                    // become null.
                    if (configGetResponse != null) {
                        return schedulesRepository.putPortSearch(portSearch)
                                .flatMap(o -> {
                                    return schedulesService.getPortSearchResults(configGetResponse.value(),
                                            portSearch.port().geoId(),
                                            dateTimeFormatter.print(portSearch.from()),
                                            dateTimeFormatter.print(portSearch.to()));
                                })
                                .onErrorResumeNext(Observable.just(null));
                    } else {
                        // fall back to default end point
                        return schedulesRepository.putPortSearch(portSearch)
                                .flatMap(o -> {
                                    return schedulesService.getPortSearchResults(
                                            context.getString(R.string.schedule_api_hostname) + "/schedules/port",
                                            portSearch.port().geoId(),
                                            dateTimeFormatter.print(portSearch.from()),
                                            dateTimeFormatter.print(portSearch.to()));
                                })
                                .onErrorResumeNext(Observable.just(null));
                    }
                });
    }
}

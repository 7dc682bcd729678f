/*
 * Reads and writes schedule-search history, selections, countries and recent ports in SQLite
 * through one StorIOSQLite instance passed to the constructor. Each read builds a get query,
 * prepares it and returns an RxJava Observable of the mapped list or object. Each write or delete
 * builds a put or delete in the same way and maps the library's result to a null Void item, so
 * callers learn only success or failure. List reads use a QUERY_ALL constant from a table meta
 * class, while the country lookup builds its query inline against the countries table.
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
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import rx.Observable;

public class StorIOSchedulesRepository implements SchedulesRepository {

  /**
   * Used by every method; each call starts a fresh get, put or delete chain on it, and the
   * repository keeps no other state.
   */
  private final StorIOSQLite storIOSQLite;

  public StorIOSchedulesRepository(StorIOSQLite storIOSQLite) {
    this.storIOSQLite = storIOSQLite;
  }

  /**
   * A StorIO get observable re-emits the full list whenever the queried table changes, so
   * subscribers see later puts without calling this method again.
   */
  @Override public Observable<List<PointToPointSearch>> getPointToPointSearches() {
    return storIOSQLite.get()
        .listOfObjects(PointToPointSearch.class)
        .withQuery(PointToPointSearchTableMeta.QUERY_ALL)
        .prepare()
        .asRxObservable();
  }

  @Override public Observable<List<CitySelection>> getCitySelections() {
    return storIOSQLite.get()
        .listOfObjects(CitySelection.class)
        .withQuery(CitySelectionTableMeta.QUERY_ALL)
        .prepare()
        .asRxObservable();
  }

  @Override public Observable<List<PortSearch>> getPortSearches() {
    return storIOSQLite.get()
        .listOfObjects(PortSearch.class)
        .withQuery(PortScheduleSearchTableMeta.QUERY_ALL)
        .prepare()
        .asRxObservable();
  }

  @Override public Observable<List<PortSelection>> getPortSelections() {
    return storIOSQLite.get()
        .listOfObjects(PortSelection.class)
        .withQuery(PortSelectionTableMeta.QUERY_ALL)
        .prepare()
        .asRxObservable();
  }

  @Override public Observable<List<VesselSearch>> getVesselSearches() {
    return storIOSQLite.get()
        .listOfObjects(VesselSearch.class)
        .withQuery(VesselSearchTableMeta.QUERY_ALL)
        .prepare()
        .asRxObservable();
  }

  @Override public Observable<List<VesselSelection>> getVesselSelections() {
    return storIOSQLite.get()
        .listOfObjects(VesselSelection.class)
        .withQuery(VesselSelectionTableMeta.QUERY_ALL)
        .prepare()
        .asRxObservable();
  }

  @Override public Observable<List<Country>> getCountries() {
    return storIOSQLite.get().listOfObjects(Country.class).withQuery(CountryTableMeta.QUERY_ALL).prepare()
        .asRxObservable();
  }

  /**
   * Looks up one country by its code, passed as a bound argument so the value is never spliced
   * into the SQL text, and maps the row to a single Country.
   */
  @Override public Observable<Country> getCountryName(String countryCode) {
    return storIOSQLite.get().object(Country.class).withQuery(Query.builder().table("countries")
        .where("country_code = ?").whereArgs(countryCode).build()).prepare()
        .asRxObservable();
  }

  /**
   * Writes the whole list in one put. The map discards the per-object results, so the stream emits
   * one null item on success and an error otherwise. Nothing is written until something
   * subscribes.
   */
  @Override public Observable<Void> putCountries(List<Country> countries) {
    return storIOSQLite.put()
        .objects(countries)
        .prepare()
        .asRxObservable()
        .map(results -> null);
  }

  /**
   * Removes every country row through the delete-all query; the deleted-row count is dropped by
   * the map.
   */
  @Override public Observable<Void> deleteCountries() {
    return storIOSQLite.delete()
        .byQuery(CountryTableMeta.QUERY_DELETE_ALL)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  /**
   * This and each single-object put below follow the same shape: insert or update through the put
   * resolver registered for the object's class, then map to null so the caller gets a
   * completion-only Void.
   */
  @Override public Observable<Void> putPointToPointSearch(PointToPointSearch pointToPointSearch) {
    return storIOSQLite.put()
        .object(pointToPointSearch)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  @Override public Observable<Void> putCitySelection(CitySelection citySelection) {
    return storIOSQLite.put()
        .object(citySelection)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  @Override public Observable<Void> putPortSearch(PortSearch portSearch) {
    return storIOSQLite.put()
        .object(portSearch)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  @Override public Observable<Void> putPortSelection(PortSelection portSelection) {
    return storIOSQLite.put()
        .object(portSelection)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  @Override public Observable<Void> putVesselSearch(VesselSearch vesselSearch) {
    return storIOSQLite.put()
        .object(vesselSearch)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  @Override public Observable<Void> putVesselSelection(VesselSelection vesselSelection) {
    return storIOSQLite.put()
        .object(vesselSelection)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  /**
   * Stores a SchedulePortSelection, the type that getRecentPorts reads back.
   */
  @Override public Observable<Void> savePortToDB(SchedulePortSelection portSelection) {
    return storIOSQLite.put()
        .object(portSelection)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  /**
   * Returns the stored SchedulePortSelection rows selected by the QUERY_ALL constant; any ordering
   * or limit comes from that query, since this method adds none.
   */
  @Override public Observable<List<SchedulePortSelection>> getRecentPorts() {
    return storIOSQLite.get()
        .listOfObjects(SchedulePortSelection.class)
        .withQuery(SchedulePortSelectionTableMeta.QUERY_ALL)
        .prepare()
        .asRxObservable();
  }
}

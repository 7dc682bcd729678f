/*
 * Stores PointToPointSearch values in the point_to_point_searches table through StorIO resolvers.
 * Each search is flattened into fifteen columns: geo id, name, country code, country name and
 * haulage for each end, plus container, weeks, the earliest-departure flag, the date and the
 * search time. Enum values are written as their ordinals and the flag as 1 or 0, and GET_RESOLVER
 * reverses each mapping by indexing the enum's values() array or comparing with 1. The update and
 * delete queries share one eight-column where clause, so searches that agree on those columns
 * occupy the same row.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.Weeks;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.operations.put.PutResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import org.joda.time.DateTime;

public class PointToPointSearchTableMeta {
    public static final String TABLE = "point_to_point_searches";

    /**
     * The geo id, not the name, identifies the departure location in the row key; the name and
     * country columns are carried along but never matched on.
     */
    public static final String COLUMN_DEPARTURE_LOCATION_GEO_ID = "departure_location_geo_id";
    public static final String COLUMN_DEPARTURE_LOCATION_NAME = "departure_location_name";
    public static final String COLUMN_DEPARTURE_LOCATION_COUNTRY_CODE = "departure_location_country_code";
    public static final String COLUMN_DEPARTURE_LOCATION_COUNTRY_NAME = "departure_location_country_name";
    /**
     * Holds the Haulage ordinal, so reordering or inserting Haulage constants changes the meaning
     * of rows already saved. The same applies to the arrival haulage, container and weeks columns.
     */
    public static final String COLUMN_DEPARTURE_HAULAGE = "departure_haulage";

    public static final String COLUMN_ARRIVAL_LOCATION_GEO_ID = "arrival_location_geo_id";
    public static final String COLUMN_ARRIVAL_LOCATION_NAME = "arrival_location_name";
    public static final String COLUMN_ARRIVAL_LOCATION_COUNTRY_CODE = "arrival_location_country_code";
    public static final String COLUMN_ARRIVAL_LOCATION_COUNTRY_NAME = "arrival_location_country_name";
    public static final String COLUMN_ARRIVAL_HAULAGE = "arrival_haulage";

    public static final String COLUMN_CONTAINER = "container";
    public static final String COLUMN_WEEKS = "weeks";
    /**
     * Holds 1 for true and 0 for false; this column is part of the row key.
     */
    public static final String COLUMN_IS_EARLIEST_DEPARTURE = "is_earliest_departure";
    /**
     * Epoch milliseconds of the chosen date; as part of the key, the same route searched for
     * another date gets a separate row.
     */
    public static final String COLUMN_DATE = "departure_or_arrival_date";
    /**
     * Not part of the key, so putting a search that matches a stored one updates this time and the
     * location names instead of adding a row.
     */
    public static final String COLUMN_SEARCH_TIME = "search_time";

    /**
     * The default put updates the row matching all eight key columns when one exists, and
     * otherwise inserts the fifteen values from mapToContentValues.
     */
    public static final PutResolver<PointToPointSearch> PUT_RESOLVER =
            new DefaultPutResolver<PointToPointSearch>() {
                @Override
                protected InsertQuery mapToInsertQuery(PointToPointSearch object) {
                    return InsertQuery.builder()
                            .table(TABLE)
                            .build();
                }

                @Override
                protected UpdateQuery mapToUpdateQuery(PointToPointSearch object) {
                    // whereArgs must follow the placeholder order and convert each value exactly
                    // as mapToContentValues does (ordinal, 1 or 0, millis) so that the comparison
                    // hits the stored values. For example, an earliest-departure search supplies 1
                    // for the seventh placeholder, matching the 1 written to that column.
                    return UpdateQuery.builder()
                            .table(TABLE)
                            .where(COLUMN_DEPARTURE_LOCATION_GEO_ID + " = ? AND " +
                                    COLUMN_DEPARTURE_HAULAGE + " = ? AND " +
                                    COLUMN_ARRIVAL_LOCATION_GEO_ID + " = ? AND " +
                                    COLUMN_ARRIVAL_HAULAGE + " = ? AND " +
                                    COLUMN_CONTAINER + " = ? AND " +
                                    COLUMN_WEEKS + " = ? AND " +
                                    COLUMN_IS_EARLIEST_DEPARTURE + " = ? AND " +
                                    COLUMN_DATE + " = ?")
                            .whereArgs(object.departure().location().geoId(),
                                    object.departure().haulage().ordinal(),
                                    object.arrival().location().geoId(),
                                    object.arrival().haulage().ordinal(),
                                    object.container().ordinal(),
                                    object.weeks().ordinal(),
                                    object.isEarliestDeparture() ? 1 : 0,
                                    object.date().getMillis())
                            .build();
                }

                @Override
                protected ContentValues mapToContentValues(PointToPointSearch search) {
                    final ContentValues contentValues = new ContentValues(13);

                    // Every nested accessor (departure, arrival, location, haulage) is
                    // dereferenced directly, so all of them must be non-null before a put.
                    contentValues.put(COLUMN_DEPARTURE_LOCATION_GEO_ID, search.departure().location().geoId());
                    contentValues.put(COLUMN_DEPARTURE_LOCATION_NAME, search.departure().location().name());
                    contentValues.put(COLUMN_DEPARTURE_LOCATION_COUNTRY_CODE, search.departure().location().countryCode());
                    contentValues.put(COLUMN_DEPARTURE_LOCATION_COUNTRY_NAME, search.departure().location().countryName());
                    // For example, if the departure haulage is Haulage's second constant, 1 is
                    // stored here.
                    contentValues.put(COLUMN_DEPARTURE_HAULAGE, search.departure().haulage().ordinal());

                    contentValues.put(COLUMN_ARRIVAL_LOCATION_GEO_ID, search.arrival().location().geoId());
                    contentValues.put(COLUMN_ARRIVAL_LOCATION_NAME, search.arrival().location().name());
                    contentValues.put(COLUMN_ARRIVAL_LOCATION_COUNTRY_CODE, search.arrival().location().countryCode());
                    contentValues.put(COLUMN_ARRIVAL_LOCATION_COUNTRY_NAME, search.arrival().location().countryName());
                    contentValues.put(COLUMN_ARRIVAL_HAULAGE, search.arrival().haulage().ordinal());

                    contentValues.put(COLUMN_CONTAINER, search.container().ordinal());
                    contentValues.put(COLUMN_WEEKS, search.weeks().ordinal());
                    // true is stored as 1 and false as 0; GET_RESOLVER treats only 1 as true.
                    contentValues.put(COLUMN_IS_EARLIEST_DEPARTURE, search.isEarliestDeparture() ? 1 : 0);
                    contentValues.put(COLUMN_DATE, search.date().getMillis());
                    // date() and searchTime() are both turned into epoch milliseconds, so both
                    // must be set.
                    contentValues.put(COLUMN_SEARCH_TIME, search.searchTime().getMillis());

                    return contentValues;
                }
            };

    public static final GetResolver<PointToPointSearch> GET_RESOLVER =
            new DefaultGetResolver<PointToPointSearch>() {
                @Override
                public PointToPointSearch mapFromCursor(Cursor cursor) {

                    PointToPointSearch.Builder search = PointToPointSearch.builder();

                    // Rebuilds the departure point from its five columns; Haulage.values()[n]
                    // turns a stored ordinal n back into its constant and throws
                    // ArrayIndexOutOfBoundsException if n is outside the enum's range.
                    PointToPointSearch.Point departure = PointToPointSearch.Point.builder()
                            .location(City.builder()
                                    .geoId(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_LOCATION_GEO_ID)))
                                    .name(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_LOCATION_NAME)))
                                    .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_LOCATION_COUNTRY_CODE)))
                                    .country(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_LOCATION_COUNTRY_NAME)))
                                    .build())
                            .haulage(Haulage.values()[cursor.getInt(cursor.getColumnIndex(COLUMN_DEPARTURE_HAULAGE))])
                            .build();

                    // Mirrors the departure block with the arrival columns.
                    PointToPointSearch.Point arrival = PointToPointSearch.Point.builder()
                            .location(City.builder()
                                    .geoId(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_LOCATION_GEO_ID)))
                                    .name(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_LOCATION_NAME)))
                                    .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_LOCATION_COUNTRY_CODE)))
                                    .country(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_LOCATION_COUNTRY_NAME)))
                                    .build())
                            .haulage(Haulage.values()[cursor.getInt(cursor.getColumnIndex(COLUMN_ARRIVAL_HAULAGE))])
                            .build();

                    search.departure(departure);
                    search.arrival(arrival);
                    // Container and weeks are decoded by ordinal index, the same way as the
                    // haulages.
                    search.container(ContainerEnum.values()[cursor.getInt(cursor.getColumnIndex(COLUMN_CONTAINER))]);
                    search.weeks(Weeks.values()[cursor.getInt(cursor.getColumnIndex(COLUMN_WEEKS))]);
                    // Any stored value other than 1, including 0, reads back as false.
                    search.isEarliestDeparture(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_EARLIEST_DEPARTURE)) == 1);
                    // Each long becomes a Joda DateTime in the default time zone, since no zone is
                    // stored with the millis.
                    search.date(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_DATE))));
                    search.searchTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SEARCH_TIME))));
                    return search.build();
                }
            };

    /**
     * Uses the same eight-column key as the update query, so only the row for that exact search is
     * removed.
     */
    public static final DeleteResolver<PointToPointSearch> DELETE_RESOLVER =
            new DefaultDeleteResolver<PointToPointSearch>() {
                @Override
                protected DeleteQuery mapToDeleteQuery(PointToPointSearch object) {
                    return DeleteQuery.builder()
                            .table(TABLE)
                            .where(COLUMN_DEPARTURE_LOCATION_GEO_ID + " = ? AND " +
                                    COLUMN_DEPARTURE_HAULAGE + " = ? AND " +
                                    COLUMN_ARRIVAL_LOCATION_GEO_ID + " = ? AND " +
                                    COLUMN_ARRIVAL_HAULAGE + " = ? AND " +
                                    COLUMN_CONTAINER + " = ? AND " +
                                    COLUMN_WEEKS + " = ? AND " +
                                    COLUMN_IS_EARLIEST_DEPARTURE + " = ? AND " +
                                    COLUMN_DATE + " = ?")
                            .whereArgs(object.departure().location().geoId(),
                                    object.departure().haulage().ordinal(),
                                    object.arrival().location().geoId(),
                                    object.arrival().haulage().ordinal(),
                                    object.container().ordinal(),
                                    object.weeks().ordinal(),
                                    object.isEarliestDeparture() ? 1 : 0,
                                    object.date().getMillis())
                            .build();
                }
            };

    /**
     * Has no where clause or ordering, so it returns every stored search in whatever order SQLite
     * yields.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();
}

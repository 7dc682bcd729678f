/*
 * Maps PortSearch values to rows of the port_schedule_searches table through StorIO resolvers. A
 * search is stored as its port's geo id, name and country name, plus three instants in epoch
 * milliseconds: from, to and the search time. GET_RESOLVER rebuilds the PortEntity and then the
 * search from those columns, while the update and delete queries both find a row by geo id, from
 * and to together.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;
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

public class PortScheduleSearchTableMeta {

    public static final String TABLE = "port_schedule_searches";

    /**
     * Together with COLUMN_FROM and COLUMN_TO, this column forms the row key matched by the update
     * and delete queries.
     */
    public static final String COLUMN_PORT_GEO_CODE = "port_geo_code";
    public static final String COLUMN_PORT_NAME = "port_name";
    public static final String COLUMN_PORT_COUNTRY_NAME = "port_country_name";

    public static final String COLUMN_FROM = "search_from";
    public static final String COLUMN_TO = "search_to";
    /**
     * Not part of the key, so putting the same port and range again only replaces the name, the
     * country name and this time.
     */
    public static final String COLUMN_SEARCH_TIME = "search_time";

    /**
     * The default put updates the row matching geo id, from and to when one exists, and otherwise
     * inserts a new row.
     */
    public static final PutResolver<PortSearch> PUT_RESOLVER =
            new DefaultPutResolver<PortSearch>() {
                @Override
                protected InsertQuery mapToInsertQuery(PortSearch object) {
                    return InsertQuery.builder()
                            .table(TABLE)
                            .build();
                }

                @Override
                protected UpdateQuery mapToUpdateQuery(PortSearch object) {
                    // The args follow the placeholder order and use the same millisecond values
                    // that mapToContentValues writes; for example, a from of 1000 ms matches a
                    // stored search_from of 1000.
                    return UpdateQuery.builder()
                            .table(TABLE)
                            .where(COLUMN_PORT_GEO_CODE + " = ? AND " +
                                    COLUMN_FROM + " = ? AND " +
                                    COLUMN_TO + " = ?")
                            .whereArgs(object.port().geoId(),
                                    object.from().getMillis(),
                                    object.to().getMillis())
                            .build();
                }

                @Override
                protected ContentValues mapToContentValues(PortSearch search) {
                    // The initial capacity of six matches the six columns put below.
                    final ContentValues contentValues = new ContentValues(6);

                    // port(), from(), to() and searchTime() are all dereferenced, so each must be
                    // set before a put.
                    contentValues.put(COLUMN_PORT_GEO_CODE, search.port().geoId());
                    contentValues.put(COLUMN_PORT_NAME, search.port().locationName());
                    contentValues.put(COLUMN_PORT_COUNTRY_NAME, search.port().countryName());

                    contentValues.put(COLUMN_FROM, search.from().getMillis());
                    contentValues.put(COLUMN_TO, search.to().getMillis());
                    contentValues.put(COLUMN_SEARCH_TIME, search.searchTime().getMillis());

                    return contentValues;
                }
            };

    public static final GetResolver<PortSearch> GET_RESOLVER =
            new DefaultGetResolver<PortSearch>() {
                @Override
                public PortSearch mapFromCursor(Cursor cursor) {

                    // The PortEntity gets only the three stored fields; nothing else about the
                    // port is saved.
                    PortEntity port = PortEntity.builder()
                            .locationName(cursor.getString(cursor.getColumnIndex(COLUMN_PORT_NAME)))
                            .countryName(cursor.getString(cursor.getColumnIndex(COLUMN_PORT_COUNTRY_NAME)))
                            .geoId(cursor.getString(cursor.getColumnIndex(COLUMN_PORT_GEO_CODE)))
                            .build();

                    // Each long column becomes a Joda DateTime in the default time zone, since no
                    // zone is stored.
                    return PortSearch.builder()
                            .port(port)
                            .from(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_FROM))))
                            .to(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_TO))))
                            .searchTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SEARCH_TIME))))
                            .build();
                }
            };

    /**
     * Removes only the row with the same geo id and the same from and to instants.
     */
    public static final DeleteResolver<PortSearch> DELETE_RESOLVER =
            new DefaultDeleteResolver<PortSearch>() {
                @Override
                protected DeleteQuery mapToDeleteQuery(PortSearch object) {
                    return DeleteQuery.builder()
                            .table(TABLE)
                            .where(COLUMN_PORT_GEO_CODE + " = ? AND " +
                                    COLUMN_FROM + " = ? AND " +
                                    COLUMN_TO + " = ?")
                            .whereArgs(object.port().geoId(),
                                    object.from().getMillis(),
                                    object.to().getMillis())
                            .build();
                }
            };

    /**
     * Has no where clause or ordering, so it selects every stored port search.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();
}

/*
 * Maps Location objects to and from rows of the "locations" table for StorIO, and keeps each
 * location's events in the "events" table in step with it. Rows are keyed by the pair geo site and
 * container number, and the same pair is used to find the matching events. On a put, the
 * location's stored events are replaced before the location row itself is written. On a get, each
 * location row triggers a second blocking query that loads its events. That second query needs the
 * StorIOSQLite instance, which the get resolver keeps per thread from performGet until
 * mapFromCursor runs.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.brarimex.trackandtrace.data.model.Event;
import com.brarimex.trackandtrace.data.model.Location;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.operations.put.PutResolver;
import com.pushtorefresh.storio.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.pushtorefresh.storio.sqlite.queries.RawQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import java.util.ArrayList;
import java.util.List;

public class LocationTableMeta
{
    public static final String TABLE = "locations";

    public static final String COLUMN_CONTAINER_NUM = "container_num";
    public static final String COLUMN_TERMINAL = "terminal";
    public static final String COLUMN_GEO_SITE = "geo_site";
    public static final String COLUMN_CITY = "city";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_COUNTRY_CODE = "country_code";
    public static final String COLUMN_GEOID_CITY = "geoid_city";
    public static final String COLUMN_SITE_TYPE = "site_type";

    /**
     * Writes one Location together with its events. StorIO's default put first looks for a row
     * matching the update query: it updates that row if one exists and inserts a new one
     * otherwise.
     */
    public static final PutResolver<Location> PUT_RESOLVER = new DefaultPutResolver<Location>()
    {
        @Override
        protected InsertQuery mapToInsertQuery(Location location)
        {
            // The insert needs only the table, because the column values come from
            // mapToContentValues.
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @Override
        protected UpdateQuery mapToUpdateQuery(Location location)
        {
            // The update key is geo site plus container number. A put of a Location whose pair is
            // already stored overwrites that row instead of adding a second one.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_GEO_SITE + " = ? AND " + COLUMN_CONTAINER_NUM + " = ? ")
                    .whereArgs(location.geoSite(), location.containerNum())
                    .build();
        }

        @Override
        protected ContentValues mapToContentValues(Location location)
        {
            // The capacity of 9 matches the nine columns put below.
            ContentValues contentValues = new ContentValues(9);

            contentValues.put(COLUMN_CONTAINER_NUM, location.containerNum());
            contentValues.put(COLUMN_TERMINAL, location.terminal());
            contentValues.put(COLUMN_GEO_SITE, location.geoSite());
            contentValues.put(COLUMN_CITY, location.city());
            contentValues.put(COLUMN_STATE, location.state());
            contentValues.put(COLUMN_COUNTRY, location.country());
            contentValues.put(COLUMN_COUNTRY_CODE, location.countryCode());
            contentValues.put(COLUMN_GEOID_CITY, location.geoIdCity());
            contentValues.put(COLUMN_SITE_TYPE, location.siteType());

            return contentValues;
        }

        @Override
        public PutResult performPut(StorIOSQLite storIOSQLite, Location location)
        {
            // Replace the stored events of this location with the current ones
            storIOSQLite.delete()
                    .byQuery(DeleteQuery.builder()
                            .table("events")
                            .where(COLUMN_GEO_SITE + " = ? AND " + COLUMN_CONTAINER_NUM + " = ? ")
                            .whereArgs(location.geoSite(), location.containerNum())
                            .build())
                    .prepare()
                    .executeAsBlocking();

            // The delete above runs even when events is null, so a Location without events clears
            // any events stored earlier for its key.
            if (location.events() != null)
            {
                List<Event> events = new ArrayList<>();

                for (Event event : location.events())
                {
                    // Each event is stamped with this location's geo site and container number, so
                    // the delete and the get query, which filter on those two columns, find it
                    // again.
                    events.add(event.toBuilder()
                            .locationId(location.geoSite())
                            .containerNum(location.containerNum())
                            .build());
                }

                // The events are written through the StorIO mapping for Event, before the location
                // row itself.
                storIOSQLite.put()
                        .objects(events)
                        .prepare()
                        .executeAsBlocking();
            }

            // The location row is written last by the default insert-or-update logic.
            return super.performPut(storIOSQLite, location);
        }
    };

    /**
     * Builds Location objects with their events attached, running one extra blocking query on
     * "events" for each row read.
     */
    public static final GetResolver<Location> GET_RESOLVER = new DefaultGetResolver<Location>()
    {
        // Holds the StorIOSQLite from the latest performGet on this thread. mapFromCursor has no
        // other way to reach the database.
        private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

        @Override
        public Cursor performGet(StorIOSQLite storIOSQLite, RawQuery rawQuery)
        {
            // Both performGet overloads record the instance, so raw queries and built queries both
            // let mapFromCursor load events.
            storIOSQLiteFromPerformGet.set(storIOSQLite);
            return super.performGet(storIOSQLite, rawQuery);
        }

        @Override
        public Cursor performGet(StorIOSQLite storIOSQLite, Query query)
        {
            storIOSQLiteFromPerformGet.set(storIOSQLite);
            return super.performGet(storIOSQLite, query);
        }

        @Override
        public Location mapFromCursor(Cursor cursor)
        {
            // This is null if mapFromCursor runs on a thread where neither performGet has been
            // called, and the events query below would then fail.
            StorIOSQLite storIOSQLite = storIOSQLiteFromPerformGet.get();

            String geoSite = cursor.getString(cursor.getColumnIndex(COLUMN_GEO_SITE));
            String containerNum = cursor.getString(cursor.getColumnIndex(COLUMN_CONTAINER_NUM));

            // Matches events on the same two column names the put resolver used when it stamped
            // them. A location with no stored events gets an empty list.
            List<Event> events = storIOSQLite.get()
                    .listOfObjects(Event.class)
                    .withQuery(Query.builder()
                    .table("events")
                    .where(COLUMN_GEO_SITE + " = ? AND " + COLUMN_CONTAINER_NUM + " = ? ")
                    .whereArgs(geoSite, containerNum)
                    .build())
                    .prepare()
                    .executeAsBlocking();

            return Location.builder()
                    .terminal(cursor.getString(cursor.getColumnIndex(COLUMN_TERMINAL)))
                    .containerNum(cursor.getString(cursor.getColumnIndex(COLUMN_CONTAINER_NUM)))
                    .geoSite(cursor.getString(cursor.getColumnIndex(COLUMN_GEO_SITE)))
                    .city(cursor.getString(cursor.getColumnIndex(COLUMN_CITY)))
                    .state(cursor.getString(cursor.getColumnIndex(COLUMN_STATE)))
                    .country(cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY)))
                    .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY_CODE)))
                    .geoIdCity(cursor.getString(cursor.getColumnIndex(COLUMN_GEOID_CITY)))
                    .siteType(cursor.getString(cursor.getColumnIndex(COLUMN_SITE_TYPE)))
                    .events(events)
                    .build();
        }
    };

    /**
     * Deletes only the location row chosen by geo site and container number. Its events in
     * "events" are not touched here.
     */
    public static final DeleteResolver<Location> DELETE_RESOLVER = new DefaultDeleteResolver<Location>()
    {
        @Override
        protected DeleteQuery mapToDeleteQuery(Location location)
        {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_GEO_SITE + " = ? AND " + COLUMN_CONTAINER_NUM + " = ? ")
                    .whereArgs(location.geoSite(), location.containerNum())
                    .build();
        }
    };

    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * With no where clause, this removes every row of "locations".
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();
}

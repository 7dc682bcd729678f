/*
 * Maps CitySelection values to and from rows of the city_selections SQLite table for StorIO. A row
 * flattens the selection's City fields plus an is_from flag and a selection time. Puts and deletes
 * identify a row by the pair of city geo id and is_from flag, so the same city can be stored
 * twice, once with each flag value. QUERY_ALL returns every row with no ordering or limit, leaving
 * sorting to the caller.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.CitySelection;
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

public class CitySelectionTableMeta {
    public static final String TABLE = "city_selections";
    public static final String COLUMN_CITY_NAME = "city_name";
    public static final String COLUMN_CITY_GEO_ID = "city_geo_id";
    public static final String COLUMN_CITY_COUNTRY_CODE = "city_country_code";
    public static final String COLUMN_CITY_COUNTRY_NAME = "city_country_NAME";
    public static final String COLUMN_IS_FROM = "is_from";
    public static final String COLUMN_SELECTION_TIME = "selection_time";

    /**
     * DefaultPutResolver uses the update query's WHERE to choose between updating an existing row
     * and inserting, so a put is an upsert on (geo id, is_from).
     */
    public static final PutResolver<CitySelection> PUT_RESOLVER = new DefaultPutResolver<CitySelection>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull CitySelection csel) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull CitySelection csel) {
            // Selecting the same city with the same flag again only updates its stored fields and
            // selection time; selecting it with the other flag matches no row and inserts a second
            // one.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_CITY_GEO_ID + " = ? AND " + COLUMN_IS_FROM + " = ?")
                    .whereArgs(csel.city().geoId(), csel.isFrom() ? 1 : 0)
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull CitySelection csel) {
            // The argument is only an initial capacity hint; ContentValues grows to hold the six
            // values put below.
            ContentValues contentValues = new ContentValues(5);
            contentValues.put(COLUMN_CITY_GEO_ID, csel.city().geoId());
            contentValues.put(COLUMN_CITY_NAME, csel.city().name());
            contentValues.put(COLUMN_CITY_COUNTRY_CODE, csel.city().countryCode());
            contentValues.put(COLUMN_CITY_COUNTRY_NAME, csel.city().countryName());
            // SQLite has no boolean type, so the flag is stored as integer 1 or 0.
            contentValues.put(COLUMN_IS_FROM, csel.isFrom() ? 1 : 0);
            // Selection time is stored as epoch milliseconds.
            contentValues.put(COLUMN_SELECTION_TIME, csel.selectionTime().getMillis());
            return contentValues;
        }
    };

    public static final GetResolver<CitySelection> GET_RESOLVER = new DefaultGetResolver<CitySelection>() {

        @NonNull
        @Override
        public CitySelection mapFromCursor(@NonNull Cursor cursor) {

            // The nested City is rebuilt from the four city columns before being wrapped in the
            // selection.
            return CitySelection.builder()
                    .city(City.builder()
                            .geoId(cursor.getString(cursor.getColumnIndex(COLUMN_CITY_GEO_ID)))
                            .name(cursor.getString(cursor.getColumnIndex(COLUMN_CITY_NAME)))
                            .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_CITY_COUNTRY_CODE)))
                            .country(cursor.getString(cursor.getColumnIndex(COLUMN_CITY_COUNTRY_NAME)))
                            .build())
                    .isFrom(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_FROM)) == 1)
                    .selectionTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SELECTION_TIME))))
                    .build();

        }
    };

    public static final DeleteResolver<CitySelection> DELETE_RESOLVER = new DefaultDeleteResolver<CitySelection>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull CitySelection csel) {
            // Uses the same (geo id, is_from) key as the update, so deleting a selection leaves
            // the row with the other flag in place.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_CITY_GEO_ID + " = ? AND " + COLUMN_IS_FROM + " = ?")
                    .whereArgs(csel.city().geoId(), csel.isFrom() ? 1 : 0)
                    .build();
        }
    };


    /**
     * No order or limit is set, so rows come back in whatever order SQLite returns them.
     */
    public static final Query QUERY_ALL = Query.builder().table(TABLE).build();
}

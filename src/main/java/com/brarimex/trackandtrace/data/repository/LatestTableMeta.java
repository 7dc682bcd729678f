/*
 * Maps Latest objects to and from rows of the latest SQLite table through StorIO. Rows are keyed
 * on container number: a put for a container that already has a row overwrites it, and a delete
 * removes the row for that container. The get resolver rebuilds an object from the named columns.
 * QUERY_ALL reads the whole table, and QUERY_DELETE_ALL empties it.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.Latest;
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

public class LatestTableMeta {

    public static final String TABLE = "latest";

    /**
     * Container number is the key for the updates and deletes below.
     */
    public static final String COLUMN_CONTAINER_NUM = "container_num";
    public static final String COLUMN_ACTUAL_TIME = "actual_time";
    public static final String COLUMN_ACTIVITY = "activity";
    /**
     * Named st_empty here, unlike stempty in the events table, so the same flag has different
     * column names in the two tables.
     */
    public static final String COLUMN_ST_EMPTY = "st_empty";
    public static final String COLUMN_ACT_FOR = "act_for";
    /**
     * Uses the same column name, geo_site, as the events table uses for its location id.
     */
    public static final String COLUMN_GEO_SITE = "geo_site";
    public static final String COLUMN_CITY = "city";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_COUNTRY_CODE = "country_code";

    public static final PutResolver<Latest> PUT_RESOLVER = new DefaultPutResolver<Latest>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull Latest latest) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull Latest latest) {
            // A new Latest for a container replaces the stored one rather than adding a row, so
            // the table keeps only the most recent put for each container.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_CONTAINER_NUM + " = ? ")
                    .whereArgs(latest.containerNum())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull Latest latest) {

            // Sized for the ten columns written below.
            ContentValues contentValues = new ContentValues(10);

            contentValues.put(COLUMN_CONTAINER_NUM, latest.containerNum());
            contentValues.put(COLUMN_ACTUAL_TIME, latest.actualTime());
            contentValues.put(COLUMN_ACTIVITY, latest.activity());
            // Stored as 1 or 0; GET_RESOLVER reads it back as true only when the stored value is
            // 1.
            contentValues.put(COLUMN_ST_EMPTY, latest.stempty() ? 1 : 0);
            contentValues.put(COLUMN_ACT_FOR, latest.actfor());
            contentValues.put(COLUMN_GEO_SITE, latest.geoSite());
            contentValues.put(COLUMN_CITY, latest.city());
            contentValues.put(COLUMN_STATE, latest.state());
            contentValues.put(COLUMN_COUNTRY, latest.country());
            contentValues.put(COLUMN_COUNTRY_CODE, latest.countryCode());

            return contentValues;
        }
    };

    public static final GetResolver<Latest> GET_RESOLVER = new DefaultGetResolver<Latest>() {
        @NonNull
        @Override
        public Latest mapFromCursor(@NonNull Cursor cursor) {
            // Columns are read by name, and the empty flag is rebuilt by comparing the stored
            // integer with 1.
            return Latest.builder()
                    .containerNum(cursor.getString(cursor.getColumnIndex(COLUMN_CONTAINER_NUM)))
                    .actualTime(cursor.getString(cursor.getColumnIndex(COLUMN_ACTUAL_TIME)))
                    .activity(cursor.getString(cursor.getColumnIndex(COLUMN_ACTIVITY)))
                    .stempty(cursor.getInt(cursor.getColumnIndex(COLUMN_ST_EMPTY)) == 1)
                    .actfor(cursor.getString(cursor.getColumnIndex(COLUMN_ACT_FOR)))
                    .geoSite(cursor.getString(cursor.getColumnIndex(COLUMN_GEO_SITE)))
                    .city(cursor.getString(cursor.getColumnIndex(COLUMN_CITY)))
                    .state(cursor.getString(cursor.getColumnIndex(COLUMN_STATE)))
                    .country(cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY)))
                    .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY_CODE)))
                    .build();
        }
    };

    public static final DeleteResolver<Latest> DELETE_RESOLVER = new DefaultDeleteResolver<Latest>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull Latest event) {
            // Removes the row for the container, whatever its other fields hold.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_CONTAINER_NUM + " = ?")
                    .whereArgs(event.containerNum())
                    .build();
        }
    };

    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * Has no where clause, so it empties the table.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();

}

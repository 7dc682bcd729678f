/*
 * Maps Event objects to and from rows of the SQLite events table through the StorIO library, so
 * callers can put, read and delete events without naming columns themselves. The put resolver
 * turns an event into column values. It uses a where clause on location, activity and container to
 * decide whether a put updates an existing row or inserts a new one. The get resolver rebuilds an
 * Event from the cursor's current row, and the delete resolver matches rows by location and
 * container. QUERY_ALL and QUERY_DELETE_ALL act on the whole table, and boolean fields are stored
 * as the integers 1 or 0.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.Event;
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

public class EventTableMeta {

    public static final String TABLE = "events";

    /**
     * The event's location id is stored under the column named geo_site, so any schema or raw
     * query against this table must use that name.
     */
    public static final String COLUMN_LOCATION_ID = "geo_site";
    public static final String COLUMN_ACTIVITY = "activity";
    public static final String COLUMN_STEMPTY = "stempty";
    public static final String COLUMN_ACTFOR = "actfor";
    public static final String COLUMN_VESSEL_NAME = "vessel_name";
    public static final String COLUMN_VOYAGE_NUM = "voyage_num";
    public static final String COLUMN_VESSEL_NUM = "vessel_num";
    public static final String COLUMN_EXPECTED_TIME = "expected_time";
    public static final String COLUMN_ACTUAL_TIME = "actual_time";
    public static final String COLUMN_RKEM_MOVE = "rkem_move";
    public static final String COLUMN_IS_CANCELLED = "is_cancelled";
    public static final String COLUMN_IS_CURRENT = "is_current";
    public static final String COLUMN_CONTAINER_NUM = "container_num";

    public static final PutResolver<Event> PUT_RESOLVER = new DefaultPutResolver<Event>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull Event event) {
            // An insert needs only the table name; the column values come from mapToContentValues.
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull Event event) {
            // Three columns together identify an event row. Putting an event with the same
            // location, activity and container as a stored one overwrites that row, while a
            // different activity at the same location and container adds a second row.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_LOCATION_ID + " = ? " + "AND " + COLUMN_ACTIVITY + " = ? " + "AND " + COLUMN_CONTAINER_NUM + " = ? ")
                    .whereArgs(event.locationId(), event.activity(), event.containerNum())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull Event event) {

            // The initial capacity matches the 13 columns written below.
            ContentValues contentValues = new ContentValues(13);

            contentValues.put(COLUMN_LOCATION_ID, event.locationId());
            contentValues.put(COLUMN_ACTIVITY, event.activity());
            // Booleans go in as integers, true as 1 and false as 0, and GET_RESOLVER reads them
            // back by comparing with 1.
            contentValues.put(COLUMN_STEMPTY, event.stempty() ? 1 : 0);
            contentValues.put(COLUMN_ACTFOR, event.actfor());
            contentValues.put(COLUMN_VESSEL_NAME, event.vesselName());
            contentValues.put(COLUMN_VOYAGE_NUM, event.voyageNum());
            contentValues.put(COLUMN_VESSEL_NUM, event.vesselNum());
            contentValues.put(COLUMN_EXPECTED_TIME, event.expectedTime());
            contentValues.put(COLUMN_ACTUAL_TIME, event.actualTime());
            contentValues.put(COLUMN_RKEM_MOVE, event.rkem_move());
            // isCancelled may be null. Null and false both store 0, so an event put with a null
            // flag comes back from GET_RESOLVER as false, not null.
            contentValues.put(COLUMN_IS_CANCELLED, event.isCancelled() != null && event.isCancelled() ? 1 : 0);
            contentValues.put(COLUMN_IS_CURRENT, event.isCurrent() ? 1 : 0);
            contentValues.put(COLUMN_CONTAINER_NUM, event.containerNum());

            return contentValues;
        }
    };

    public static final GetResolver<Event> GET_RESOLVER = new DefaultGetResolver<Event>() {
        @NonNull
        @Override
        public Event mapFromCursor(@NonNull Cursor cursor) {
            // Each field is looked up by column name, so the column order of the table or query
            // does not matter. Integer flags count as true only when they are exactly 1, so a
            // stored 2 reads as false.
            return Event.builder()
                    .locationId(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_ID)))
                    .activity(cursor.getString(cursor.getColumnIndex(COLUMN_ACTIVITY)))
                    .stempty(cursor.getInt(cursor.getColumnIndex(COLUMN_STEMPTY)) == 1)
                    .actfor(cursor.getString(cursor.getColumnIndex(COLUMN_ACTFOR)))
                    .vesselName(cursor.getString(cursor.getColumnIndex(COLUMN_VESSEL_NAME)))
                    .voyageNum(cursor.getString(cursor.getColumnIndex(COLUMN_VOYAGE_NUM)))
                    .vesselNum(cursor.getString(cursor.getColumnIndex(COLUMN_VESSEL_NUM)))
                    .expectedTime(cursor.getString(cursor.getColumnIndex(COLUMN_EXPECTED_TIME)))
                    .actualTime(cursor.getString(cursor.getColumnIndex(COLUMN_ACTUAL_TIME)))
                    .rkem_move(cursor.getString(cursor.getColumnIndex(COLUMN_RKEM_MOVE)))
                    .isCancelled(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_CANCELLED)) == 1)
                    .isCurrent(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_CURRENT)) == 1)
                    .containerNum(cursor.getString(cursor.getColumnIndex(COLUMN_CONTAINER_NUM)))
                    .build();
        }
    };

    public static final DeleteResolver<Event> DELETE_RESOLVER = new DefaultDeleteResolver<Event>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull Event event) {
            // Only location and container are matched, unlike the put's three-column key. Deleting
            // one event therefore removes every row for that container at that location, whatever
            // its activity.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_LOCATION_ID + " = ? " + "AND " + COLUMN_CONTAINER_NUM + " = ? ")
                    .whereArgs(event.locationId(), event.containerNum())
                    .build();
        }
    };

    /**
     * Has no where clause, so it selects every row of the table.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * Has no where clause, so it deletes every row of the table.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();

}

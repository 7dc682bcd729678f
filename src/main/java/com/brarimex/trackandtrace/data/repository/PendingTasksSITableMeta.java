/*
 * Maps PendingTaskSI objects to and from rows of the pending_tasks_si_1 table through StorIO's
 * resolver hooks. PUT_RESOLVER flattens a task into one row, GET_RESOLVER rebuilds a task from a
 * cursor row, and DELETE_RESOLVER and the update query both find a row by its shipment id alone,
 * so that id works as the row key. Each of the two cutoff instants is stored as epoch
 * milliseconds, with 0 standing for an absent value, and the read side turns 0 back into null, so
 * the write and read sides must keep that rule in step. Arrival and departure are each spread over
 * three flat columns and regrouped into nested objects on read.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.brarimex.trackandtrace.data.model.PendingTaskSI;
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

public class PendingTasksSITableMeta {
    /**
     * Table name used by every resolver and query in this class; rows are written here and never
     * to OLD_TABLE.
     */
    public static final String TABLE = "pending_tasks_si_1";
    public static final String OLD_TABLE = "pending_tasks_si";

    /**
     * Serves as the row key: the update and delete queries match on this column only, so two tasks
     * with the same id share one row.
     */
    public static final String COLUMN_SHIPMENT_ID = "shipment_id";
    public static final String COLUMN_SI_AMS_CUTOFF  = "si_ams_cutoff";
    public static final String COLUMN_SI_CUTOFF  = "si_cutoff";
    public static final String COLUMN_ARRIVAL_CITY = "arrival_city";
    public static final String COLUMN_ARRIVAL_COUNTRY = "arrival_country";
    public static final String COLUMN_ARRIVAL_CODE = "arrival_code";
    public static final String COLUMN_DEPARTURE_CITY = "departure_city";
    public static final String COLUMN_DEPARTURE_COUNTRY = "departure_country";
    public static final String COLUMN_DEPARTURE_CODE = "departure_code";


    /**
     * StorIO's default put looks for a row matching the update query's where clause and updates it
     * if one is found; otherwise it inserts the values from mapToContentValues into the insert
     * query's table.
     */
    public static final PutResolver<PendingTaskSI> PUT_RESOLVER =
            new DefaultPutResolver<PendingTaskSI>() {
                @Override
                protected InsertQuery mapToInsertQuery(PendingTaskSI object) {
                    // Only the table is given because the columns and values come from
                    // mapToContentValues.
                    return InsertQuery.builder()
                            .table(TABLE)
                            .build();
                }

                @Override
                protected UpdateQuery mapToUpdateQuery(PendingTaskSI object) {
                    // Matches on shipment id only, so putting a task whose id is already stored
                    // overwrites every other column of that row.
                    return UpdateQuery.builder()
                            .table(TABLE)
                            .where(COLUMN_SHIPMENT_ID + " = ?")
                            .whereArgs(object.id())
                            .build();
                }

                @Override
                protected ContentValues mapToContentValues(PendingTaskSI pendingTaskSI) {

                    final ContentValues contentValues = new ContentValues();

                    contentValues.put(COLUMN_SHIPMENT_ID, pendingTaskSI.id());
                    // A null cutoff is written as 0 because GET_RESOLVER reads 0 back as null. For
                    // example, a cutoff at 1000 ms is stored as 1000 and read back as
                    // DateTime(1000), while null is stored as 0 and read back as null. A real
                    // instant at epoch 0 would also come back as null.
                    contentValues.put( COLUMN_SI_AMS_CUTOFF , pendingTaskSI.siAmsCutoff() == null ?  0 : pendingTaskSI.siAmsCutoff().getMillis());
                    contentValues.put( COLUMN_SI_CUTOFF , pendingTaskSI.siCutOff() != null ?  pendingTaskSI.siCutOff().getMillis() : 0);
                    // arrival() and departure() are dereferenced without a null check, so a task
                    // must have both set before it is put.
                    contentValues.put(COLUMN_ARRIVAL_CITY, pendingTaskSI.arrival().city());
                    contentValues.put(COLUMN_ARRIVAL_COUNTRY, pendingTaskSI.arrival().country());
                    contentValues.put(COLUMN_ARRIVAL_CODE, pendingTaskSI.arrival().countryCode());
                    contentValues.put(COLUMN_DEPARTURE_CITY, pendingTaskSI.departure().city());
                    contentValues.put(COLUMN_DEPARTURE_COUNTRY, pendingTaskSI.departure().country());
                    contentValues.put(COLUMN_DEPARTURE_CODE, pendingTaskSI.departure().countryCode());

                    return contentValues;
                }
            };


    public static final GetResolver<PendingTaskSI> GET_RESOLVER =
            new DefaultGetResolver<PendingTaskSI>() {
                @Override
                public PendingTaskSI mapFromCursor(Cursor cursor) {

                    // Each column is looked up by name, so the mapping does not depend on the
                    // column order of the query that produced the cursor.
                    PendingTaskSI.Builder pendingTask = PendingTaskSI.builder();
                    pendingTask.id(cursor.getString(cursor.getColumnIndex(COLUMN_SHIPMENT_ID)));

                    PendingTaskSI.DepartureArrivalSI departure = PendingTaskSI.DepartureArrivalSI.builder()
                            .city(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_CITY)))
                            .country(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_COUNTRY)))
                            .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_CODE)))
                            .build();

                    PendingTaskSI.DepartureArrivalSI  arrival = PendingTaskSI.DepartureArrivalSI.builder()
                        .city(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_CITY)))
                        .country(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_COUNTRY)))
                        .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_CODE)))
                        .build();

                    pendingTask.departure(departure);
                    pendingTask.arrival(arrival);

                    // Reverses the 0-means-null rule from mapToContentValues; the column is read
                    // once for the test and again for the DateTime.
                    long siAmsCutoffValue = cursor.getLong(cursor.getColumnIndex(COLUMN_SI_AMS_CUTOFF));
                    pendingTask.siAmsCutoff(siAmsCutoffValue == 0 ? null : new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SI_AMS_CUTOFF))));


                    // Same rule for the second cutoff: a stored non-zero value becomes a DateTime
                    // and 0 becomes null.
                    long siCutoffValue = cursor.getLong(cursor.getColumnIndex(COLUMN_SI_CUTOFF));
                    pendingTask.siCutOff(siCutoffValue != 0 ?  new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SI_CUTOFF))) : null);

                    return pendingTask.build();
                }
            };



    /**
     * Deletes the single row whose shipment id matches the task's id; the task's other fields play
     * no part.
     */
    public static final DeleteResolver<PendingTaskSI> DELETE_RESOLVER =
            new DefaultDeleteResolver<PendingTaskSI>() {
                @Override
                protected DeleteQuery mapToDeleteQuery(PendingTaskSI pendingTaskSI) {
                    return DeleteQuery.builder()
                            .table(TABLE)
                            .where(COLUMN_SHIPMENT_ID + " = ?")
                            .whereArgs(pendingTaskSI.id())
                            .build();
                }
            };

    /**
     * Has no where clause, so it selects every row in the table.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * Has no where clause, so it removes every row in the table in one statement.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();


}

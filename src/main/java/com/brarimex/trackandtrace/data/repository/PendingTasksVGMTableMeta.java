/*
 * Maps PendingTaskVGM objects to and from rows of the pending_tasks_vgm_1 table through StorIO's
 * resolver hooks. PUT_RESOLVER flattens a task into one row and GET_RESOLVER rebuilds it, while
 * the update and delete queries find a row by shipment id only, so that id serves as the row key.
 * The one cutoff instant is stored as epoch milliseconds, with 0 for an absent value, and 0 is
 * read back as null. Arrival and departure each take three columns and are regrouped into nested
 * location objects on read.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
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

public class PendingTasksVGMTableMeta {
    /**
     * Table name used by every resolver and query in this class; none of them use OLD_TABLE.
     */
    public static final String TABLE = "pending_tasks_vgm_1";
    public static final String OLD_TABLE = "pending_tasks_vgm";

    /**
     * Row key: the update and delete queries match on this column alone, so tasks with equal ids
     * share one row.
     */
    public static final String COLUMN_SHIPMENT_ID = "shipment_id";
    public static final String COLUMN_VGM_CUTOFF  = "vgm_cutoff";

    public static final String COLUMN_ARRIVAL_CITY = "arrival_city";
    public static final String COLUMN_ARRIVAL_COUNTRY = "arrival_country";
    public static final String COLUMN_ARRIVAL_CODE = "arrival_code";

    public static final String COLUMN_DEPARTURE_CITY = "departure_city";
    public static final String COLUMN_DEPARTURE_COUNTRY = "departure_country";
    public static final String COLUMN_DEPARTURE_CODE = "departure_code";


    /**
     * The default put updates the row that the update query's where clause matches if one exists,
     * and otherwise inserts the values from mapToContentValues.
     */
    public static final PutResolver<PendingTaskVGM> PUT_RESOLVER =
            new DefaultPutResolver<PendingTaskVGM>() {
                @Override
                protected InsertQuery mapToInsertQuery(PendingTaskVGM object) {
                    return InsertQuery.builder()
                            .table(TABLE)
                            .build();
                }

                @Override
                protected UpdateQuery mapToUpdateQuery(PendingTaskVGM object) {
                    // Matching only on shipment id means a repeated put for the same id replaces
                    // the cutoff and both locations.
                    return UpdateQuery.builder()
                            .table(TABLE)
                            .where(COLUMN_SHIPMENT_ID + " = ?")
                            .whereArgs(object.id())
                            .build();
                }

                @Override
                protected ContentValues mapToContentValues(PendingTaskVGM pendingTaskVGM) {

                    final ContentValues contentValues = new ContentValues();

                    contentValues.put(COLUMN_SHIPMENT_ID, pendingTaskVGM.id());
                    // A null cutoff is stored as 0, which GET_RESOLVER turns back into null. For
                    // example, 5000 ms is stored as 5000 and read as DateTime(5000). An instant at
                    // exactly epoch 0 would also read back as null.
                    contentValues.put( COLUMN_VGM_CUTOFF , pendingTaskVGM.vgmCutOff() == null ? 0: pendingTaskVGM.vgmCutOff().getMillis());

                    // arrival() and departure() are dereferenced directly, so both must be set on
                    // the task before it is put.
                    contentValues.put(COLUMN_ARRIVAL_CITY, pendingTaskVGM.arrival().city());
                    contentValues.put(COLUMN_ARRIVAL_COUNTRY, pendingTaskVGM.arrival().country());
                    contentValues.put(COLUMN_ARRIVAL_CODE, pendingTaskVGM.arrival().countryCode());
                    contentValues.put(COLUMN_DEPARTURE_CITY, pendingTaskVGM.departure().city());
                    contentValues.put(COLUMN_DEPARTURE_COUNTRY, pendingTaskVGM.departure().country());
                    contentValues.put(COLUMN_DEPARTURE_CODE, pendingTaskVGM.departure().countryCode());

                    return contentValues;
                }
            };

    public static final GetResolver<PendingTaskVGM> GET_RESOLVER =
            new DefaultGetResolver<PendingTaskVGM>() {
                @Override
                public PendingTaskVGM mapFromCursor(Cursor cursor) {

                    // Columns are located by name through getColumnIndex, so the cursor's column
                    // order does not matter.
                    PendingTaskVGM.Builder pendingTask = PendingTaskVGM.builder();
                    pendingTask.id(cursor.getString(cursor.getColumnIndex(COLUMN_SHIPMENT_ID)));

                    // Location values are built with PendingTaskSI.DepartureArrivalSI, the same
                    // nested type that the SI table meta builds.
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
                    long vgmCutoffData = cursor.getLong(cursor.getColumnIndex(COLUMN_VGM_CUTOFF));
                    pendingTask.vgmCutOff(vgmCutoffData == 0 ?  null: new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_VGM_CUTOFF))));

                    return pendingTask.build();
                }
            };


    /**
     * Deletes only the row whose shipment id equals the task's id.
     */
    public static final DeleteResolver<PendingTaskVGM> DELETE_RESOLVER =
            new DefaultDeleteResolver<PendingTaskVGM>() {
                @Override
                protected DeleteQuery mapToDeleteQuery(PendingTaskVGM pendingTaskVGM) {
                    return DeleteQuery.builder()
                            .table(TABLE)
                            .where(COLUMN_SHIPMENT_ID + " = ?")
                            .whereArgs(pendingTaskVGM.id())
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
     * Has no where clause, so it deletes every row in the table at once.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();

}

/*
 * Records which vessels were selected and when, as rows of the vessel_selections table through
 * StorIO resolvers. A row is keyed by vessel code alone, so the put resolver updates the existing
 * row for a code and inserts only for a code not seen before. The get resolver rebuilds a vessel
 * holding just its code and name plus the selection time, and the delete resolver removes the row
 * for a code.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.data.model.VesselSelection;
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

/**
 * All members are static and stateless, shared by every caller.
 */
public class VesselSelectionTableMeta {

    public static final String TABLE = "vessel_selections";

    public static final String COLUMN_VESSEL_CODE = "vessel_code";
    public static final String COLUMN_VESSEL_NAME = "vessel_name";
    /**
     * Epoch milliseconds from getMillis, turned back into a DateTime when read.
     */
    public static final String COLUMN_SELECTION_TIME = "selection_time";

    /**
     * StorIO's default put checks the update query's WHERE clause to choose between updating the
     * matched row and inserting a new one.
     */
    public static final PutResolver<VesselSelection> PUT_RESOLVER = new DefaultPutResolver<VesselSelection>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull VesselSelection vesselSelection) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull VesselSelection vesselSelection) {
            // Selecting the same vessel again therefore updates its row, replacing the stored name
            // and selection time instead of adding a second row.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_VESSEL_CODE + " = ?")
                    .whereArgs(vesselSelection.vessel().code())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull VesselSelection vesselSelection) {
            // The initial capacity 3 matches the three columns written below.
            final ContentValues newRecord = new ContentValues(3);
            newRecord.put(COLUMN_VESSEL_CODE, vesselSelection.vessel().code());
            newRecord.put(COLUMN_VESSEL_NAME, vesselSelection.vessel().name());
            newRecord.put(COLUMN_SELECTION_TIME, vesselSelection.selectionTime().getMillis());
            return newRecord;
        }
    };

    public static final GetResolver<VesselSelection> GET_RESOLVER = new DefaultGetResolver<VesselSelection>() {
        @Override
        public VesselSelection mapFromCursor(@NonNull Cursor cursor) {
            // Only the code and name of the vessel are stored, so other vessel fields are not set
            // on the rebuilt object.
            return VesselSelection.builder()
                    .vessel(
                            Vessel.builder()
                                    .code(cursor.getString(cursor.getColumnIndex(COLUMN_VESSEL_CODE)))
                                    .name(cursor.getString(cursor.getColumnIndex(COLUMN_VESSEL_NAME)))
                                    .build()
                    )
                    .selectionTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SELECTION_TIME))))
                    .build();
        }
    };

    public static final DeleteResolver<VesselSelection> DELETE_RESOLVER = new DefaultDeleteResolver<VesselSelection>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull VesselSelection vesselSelection) {
            // Matches by vessel code only, the same key as the update query, so it removes at most
            // the one row kept for that code.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_VESSEL_CODE + " = ?")
                    .whereArgs(vesselSelection.vessel().code())
                    .build();
        }
    };

    /**
     * Selects every stored selection with no filter or ordering.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();
}

/*
 * Stores a vessel together with a from and to time window and the moment of the search as rows of
 * the vessel_searches table through StorIO resolvers. A search is identified by vessel code plus
 * the window's start and end in epoch milliseconds, and the update and delete queries use that
 * same three-part match. The get resolver rebuilds the vessel, the window and the search time from
 * each row.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.data.model.VesselSearch;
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
public class VesselSearchTableMeta {

    public static final String TABLE = "vessel_searches";

    public static final String COLUMN_VESSEL_CODE = "vessel_code";
    public static final String COLUMN_VESSEL_NAME = "vessel_name";
    public static final String COLUMN_VESSEL_COUNTRY_CODE = "vessel_country_code";
    public static final String COLUMN_VESSEL_TEU = "vessel_teu";
    /**
     * The window bounds and search time are stored as epoch milliseconds and rebuilt with new
     * DateTime(long).
     */
    public static final String COLUMN_FROM = "search_from";
    public static final String COLUMN_TO = "search_to";
    public static final String COLUMN_SEARCH_TIME = "search_time";

    /**
     * StorIO's default put uses the update query's WHERE clause to find an existing row, updating
     * it if found and inserting otherwise.
     */
    public static final PutResolver<VesselSearch> PUT_RESOLVER = new DefaultPutResolver<VesselSearch>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull VesselSearch vesselSearch) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull VesselSearch vesselSearch) {
            // The same vessel searched over a different window is a separate row; repeating the
            // exact code, from and to updates that row. For example, only the code, from and to
            // must match; a new search time overwrites the stored one.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_VESSEL_CODE + " = ? AND " + COLUMN_FROM + " = ? AND " + COLUMN_TO + " = ?")
                    .whereArgs(
                            vesselSearch.vessel().code(),
                            vesselSearch.from().getMillis(),
                            vesselSearch.to().getMillis()
                    )
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull VesselSearch vesselSearch) {
            // The initial capacity 7 matches the seven columns written below.
            final ContentValues newRecord = new ContentValues(7);
            newRecord.put(COLUMN_VESSEL_CODE, vesselSearch.vessel().code());
            newRecord.put(COLUMN_VESSEL_NAME, vesselSearch.vessel().name());
            newRecord.put(COLUMN_VESSEL_COUNTRY_CODE, vesselSearch.vessel().countryOfRegistration());
            // The teu value is written as returned by the model and read back with getString in
            // the get resolver.
            newRecord.put(COLUMN_VESSEL_TEU, vesselSearch.vessel().teu());
            newRecord.put(COLUMN_FROM, vesselSearch.from().getMillis());
            newRecord.put(COLUMN_TO, vesselSearch.to().getMillis());
            newRecord.put(COLUMN_SEARCH_TIME, vesselSearch.searchTime().getMillis());
            return newRecord;
        }
    };

    public static final GetResolver<VesselSearch> GET_RESOLVER = new DefaultGetResolver<VesselSearch>() {
        @Override
        public VesselSearch mapFromCursor(@NonNull Cursor cursor) {
            // Rebuilds only the vessel fields this table stores: code, name, country of
            // registration and teu.
            return VesselSearch.builder()
                    .vessel(
                            Vessel.builder()
                                    .code(cursor.getString(cursor.getColumnIndex(COLUMN_VESSEL_CODE)))
                                    .name(cursor.getString(cursor.getColumnIndex(COLUMN_VESSEL_NAME)))
                                    .countryOfRegistration(cursor.getString(cursor.getColumnIndex(COLUMN_VESSEL_COUNTRY_CODE)))
                                    .teu(cursor.getString(cursor.getColumnIndex(COLUMN_VESSEL_TEU)))
                                    .build()
                    )
                    .from(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_FROM))))
                    .to(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_TO))))
                    .searchTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SEARCH_TIME))))
                    .build();
        }
    };

    public static final DeleteResolver<VesselSearch> DELETE_RESOLVER = new DefaultDeleteResolver<VesselSearch>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull VesselSearch vesselSearch) {
            // Uses the same three-part key as the update query, so a delete removes only the row
            // for that vessel and exact window.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_VESSEL_CODE + " = ? AND " + COLUMN_FROM + " = ? AND " + COLUMN_TO + " = ?")
                    .whereArgs(
                            vesselSearch.vessel().code(),
                            vesselSearch.from().getMillis(),
                            vesselSearch.to().getMillis()
                    )
                    .build();
        }
    };

    /**
     * Selects every stored search with no filter or ordering.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();
}

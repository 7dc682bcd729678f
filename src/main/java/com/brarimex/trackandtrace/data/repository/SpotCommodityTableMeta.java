/*
 * Maps Commodity objects to and from the SpotCommodity SQLite table for StorIO. The put resolver
 * turns a Commodity into column values plus an update-or-insert pair keyed on commodityCode. The
 * get resolver rebuilds a Commodity from a cursor row, and the delete resolver removes rows by the
 * same code. QUERY_ALL reads the whole table. All three resolvers share the column constants, so a
 * renamed column changes in one place, but the table's schema must already contain those columns.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.spot.Commodity;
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

public class SpotCommodityTableMeta {

    public static final String TABLE = "SpotCommodity";

    static final String COLUMN_COMMODITY_CODE = "commodityCode";
    static final String COLUMN_COMMODITY_NAME = "commodityName";
    static final String COLUMN_COMMODITY_GROUPCODE = "commodityGroupCode";
    static final String COLUMN_COMMODITY_GROUPTYPE = "commodityGroupType";
    static final String COLUMN_COMMODITY_GROUPNAME = "commodityGroupName";
    static final String COLUMN_COMMODITY_SYSTEMCD = "commoditySystemCd";
    static final String COLUMN_COMMODITY_FLAGINDICATOR = "usFlagIndicator";
    static final String COLUMN_COMMODITY_MAERSKRKTSCODFE = "brarimexRktsCode";
    static final String COLUMN_SELECTION_TIME = "selection_time";


    /**
     * StorIO's DefaultPutResolver first runs the update query and runs the insert only when no row
     * was updated. That makes commodityCode act as the key: putting a code that is already stored
     * overwrites that row instead of adding a second one.
     */
    public static final PutResolver<Commodity> PUT_RESOLVER = new DefaultPutResolver<Commodity>() {
        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull Commodity object) {
            // The insert needs only the table name; the column values come from
            // mapToContentValues.
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull Commodity object) {
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COMMODITY_CODE + " = ?")
                    .whereArgs(object.commodityCode())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull Commodity object) {
            // 7 is only an initial capacity hint that matches the seven columns written below; a
            // column added later still works without changing it.
            final ContentValues contentValues = new ContentValues(7);

            contentValues.put(COLUMN_COMMODITY_NAME, object.commodityName());
            contentValues.put(COLUMN_COMMODITY_CODE, object.commodityCode());
            contentValues.put(COLUMN_COMMODITY_GROUPCODE, object.commodityGroupCode());
            contentValues.put(COLUMN_COMMODITY_GROUPTYPE, object.commodityGroupType());
            contentValues.put(COLUMN_COMMODITY_GROUPNAME, object.commodityGroupName());
            contentValues.put(COLUMN_COMMODITY_SYSTEMCD, object.commoditySystemCd());
            contentValues.put(COLUMN_COMMODITY_FLAGINDICATOR, object.usFlagIndicator());


            return contentValues;
        }
    };
    public static final GetResolver<Commodity> GET_RESOLVER = new DefaultGetResolver<Commodity>() {
        @NonNull
        @Override
        public Commodity mapFromCursor(@NonNull Cursor cursor) {
            // Each column is found by name, so the query that feeds this cursor must select all
            // seven columns. StorIO positions the cursor on the row before calling this method.
            return Commodity.builder()
                    .commodityName(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_NAME)))
                    .commodityCode(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_CODE)))
                    .commodityGroupCode(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_GROUPCODE)))
                    .commodityGroupType(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_GROUPTYPE)))
                    .commodityGroupName(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_GROUPNAME)))
                    .commoditySystemCd(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_SYSTEMCD)))
                    .usFlagIndicator(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_FLAGINDICATOR)))
                    .build();
        }
    };
    public static final DeleteResolver<Commodity> DELETE_RESOLVER = new DefaultDeleteResolver<Commodity>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull Commodity object) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COMMODITY_CODE + " = ?")
                    .whereArgs(object.commodityCode())
                    .build();
        }
    };

    /**
     * Has no where clause and no ordering, so it returns every row in whatever order SQLite
     * yields.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();
}

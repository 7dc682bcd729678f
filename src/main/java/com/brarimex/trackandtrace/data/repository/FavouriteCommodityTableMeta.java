/*
 * Maps SelectedCommodity objects to and from rows of the FavouriteCommodity SQLite table through
 * StorIO. All seven commodity fields are stored as text columns. A commodity is identified by its
 * code together with its name: the put resolver uses that pair to choose between updating an
 * existing row and inserting a new one, and the delete resolver removes the rows matching the same
 * pair. QUERY_ALL reads the whole table.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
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

public class FavouriteCommodityTableMeta {
    /**
     * The column names are package-private, so only classes in this package can build queries that
     * name them.
     */
    static final String COLUMN_COMMODITY_NAME = "commodityName";
    static final String COLUMN_COMMODITY_CODE = "commodityCode";
    static final String COLUMN_COMMODITY_GROUPCODE = "commodityGroupCode";
    static final String COLUMN_COMMODITY_GROUPTYPE = "commodityGroupType";
    static final String COLUMN_COMMODITY_GROUPNAME = "commodityGroupName";
    static final String COLUMN_COMMODITY_SYSTEMCD = "commoditySystemCd";
    static final String COLUMN_COMMODITY_FLAGINDICATOR = "usFlagIndicator";



    /**
     * All members are static, so an instance carries no state.
     */
    public FavouriteCommodityTableMeta() {

    }

    public static final String TABLE = "FavouriteCommodity";

    public static final PutResolver<SelectedCommodity> PUT_RESOLVER = new DefaultPutResolver<SelectedCommodity>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull SelectedCommodity selectedCommodity) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull SelectedCommodity selectedCommodity) {
            // Code and name together form the key, so the same code under a different name is
            // stored as a separate favourite. The delete resolver uses the same clause, so a row
            // put with a given pair is removed by that same pair.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COMMODITY_CODE + " = ? AND " + COLUMN_COMMODITY_NAME + " = ?")
                    .whereArgs(selectedCommodity.commodityCode(), selectedCommodity.commodityName())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull SelectedCommodity selectedCommodity) {

            // Sized for the seven columns written below.
            ContentValues contentValues = new ContentValues(7);

            contentValues.put(COLUMN_COMMODITY_NAME, selectedCommodity.commodityName());
            contentValues.put(COLUMN_COMMODITY_CODE, selectedCommodity.commodityCode());
            contentValues.put(COLUMN_COMMODITY_GROUPCODE, selectedCommodity.commodityGroupCode());
            contentValues.put(COLUMN_COMMODITY_GROUPTYPE, selectedCommodity.commodityGroupType());
            contentValues.put(COLUMN_COMMODITY_GROUPNAME, selectedCommodity.commodityGroupName());
            contentValues.put(COLUMN_COMMODITY_SYSTEMCD, selectedCommodity.commoditySystemCd());
            // The flag indicator is stored as a string, not converted to a 1/0 integer, and
            // GET_RESOLVER reads it back as a string.
            contentValues.put(COLUMN_COMMODITY_FLAGINDICATOR, selectedCommodity.usFlagIndicator());


            return contentValues;
        }
    };

    public static final GetResolver<SelectedCommodity> GET_RESOLVER = new DefaultGetResolver<SelectedCommodity>() {
        @NonNull
        @Override
        public SelectedCommodity mapFromCursor(@NonNull Cursor cursor) {


            // Columns are looked up by name, so column order in the table does not matter.
            return SelectedCommodity.builder().commodityName(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_NAME)))
                    .commodityCode(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_CODE)))
                    .commodityGroupCode(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_GROUPCODE)))
                    .commodityGroupType(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_GROUPTYPE)))
                    .commodityGroupName(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_GROUPNAME)))
                    .commoditySystemCd(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_SYSTEMCD)))
                    .usFlagIndicator(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_FLAGINDICATOR)))
                    .build();
        }
    };

    public static final DeleteResolver<SelectedCommodity> DELETE_RESOLVER = new DefaultDeleteResolver<SelectedCommodity>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull SelectedCommodity selectedCommodity) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COMMODITY_CODE + " = ? AND " + COLUMN_COMMODITY_NAME + " = ?")
                    .whereArgs(selectedCommodity.commodityCode(), selectedCommodity.commodityName())
                    .build();
        }
    };

    /**
     * Selects every favourite row, with no filter.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();
}

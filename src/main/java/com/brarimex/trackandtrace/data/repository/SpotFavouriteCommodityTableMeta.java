/*
 * Maps FavouriteCommodity objects to the SpotFavouritesCommodity table, which holds a single
 * commodity_Code column, for StorIO puts, gets and deletes. Put runs the keyed update first and
 * inserts only when no row matched. Delete removes rows with the same code, and get rebuilds an
 * object from that one column. The column name differs in case and underscore from the
 * commodityCode column of the commodity table, so the two constants are not interchangeable.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.spot.FavouriteCommodity;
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

public class SpotFavouriteCommodityTableMeta {

    public static final String TABLE = "SpotFavouritesCommodity";

    static final String COLUMN_COMMODITY_CODE = "commodity_Code";


    public static final PutResolver<FavouriteCommodity> PUT_RESOLVER = new DefaultPutResolver<FavouriteCommodity>() {
        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull FavouriteCommodity object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull FavouriteCommodity object) {
            // getCommodityCode() is passed through toString(), so a favourite with a null code
            // throws NullPointerException here before any SQL runs. The same holds for the content
            // values and the delete query.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COMMODITY_CODE + " = ?")
                    .whereArgs(object.getCommodityCode().toString())

                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull FavouriteCommodity object) {
            final ContentValues contentValues = new ContentValues(1);

            contentValues.put(COLUMN_COMMODITY_CODE, object.getCommodityCode().toString());

            return contentValues;
        }
    };
    public static final GetResolver<FavouriteCommodity> GET_RESOLVER = new DefaultGetResolver<FavouriteCommodity>() {
        @NonNull
        @Override
        public FavouriteCommodity mapFromCursor(@NonNull Cursor cursor) {
            // Built through the constructor from the single stored column, unlike the
            // builder-based models of the other tables.
            return new FavouriteCommodity(cursor.getString(cursor.getColumnIndex(COLUMN_COMMODITY_CODE)));
        }
    };
    public static final DeleteResolver<FavouriteCommodity> DELETE_RESOLVER = new DefaultDeleteResolver<FavouriteCommodity>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull FavouriteCommodity object) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COMMODITY_CODE + " = ?")
                    .whereArgs(object.getCommodityCode().toString())
                    .build();
        }
    };

    /**
     * Returns every stored favourite code, unordered.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();
}

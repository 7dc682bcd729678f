/*
 * Maps Country objects to the countries table, which has two text columns, and uses the country
 * code as the key for updates and deletes. The get resolver builds a Country from the code and
 * name columns of each row.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.Country;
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

public class CountryTableMeta {
    public static final String TABLE = "countries";
    public static final String COLUMN_COUNTRY_CODE = "country_code";
    public static final String COLUMN_COUNTRY_NAME = "country_name";


    /**
     * The default put updates the row whose country_code matches the object's code or inserts one
     * when none matches, so putting the same code twice leaves one row.
     */
    public static final PutResolver<Country> PUT_RESOLVER = new DefaultPutResolver<Country>() {
        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull Country object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull Country object) {
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COUNTRY_CODE + " = ?")
                    .whereArgs(object.code())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull Country object) {
            // The code column is written too, so an update rewrites the key with the same value.
            ContentValues contentValues = new ContentValues(2);
            contentValues.put(COLUMN_COUNTRY_CODE, object.code());
            contentValues.put(COLUMN_COUNTRY_NAME, object.name());

            return contentValues;
        }

    };

    public static final GetResolver<Country> GET_RESOLVER = new DefaultGetResolver<Country>() {

        @NonNull
        @Override
        public Country mapFromCursor(@NonNull Cursor cursor) {
            // Columns are looked up by name, so the column order of the query does not matter, but
            // a query that leaves out either column fails here.
            return Country.builder()
                    .code(cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY_CODE)))
                    .name(cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY_NAME)))
                    .build();
        }
    };


    /**
     * Removes the row matched by code; the object's name plays no part.
     */
    public static final DeleteResolver<Country> DELETE_RESOLVER = new DefaultDeleteResolver<Country>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull Country object) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COUNTRY_CODE + " = ?")
                    .whereArgs(object.code())
                    .build();
        }
    };

    /**
     * Has no where clause, so every country row is deleted.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();

    /**
     * Selects all country rows for GET_RESOLVER to map.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

}

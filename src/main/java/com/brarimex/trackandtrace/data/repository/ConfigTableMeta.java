/*
 * Maps ConfigGetResponse values to and from rows of the configs SQLite table for StorIO. Each row
 * holds a key, a value and a description, and puts and deletes identify rows by the key column.
 * The put resolver turns a save into an upsert on that key, the get resolver rebuilds the response
 * object from a cursor, and two prebuilt queries read or delete the whole table. The delete-all
 * query lets a caller clear every stored config before putting a fresh list.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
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

public class ConfigTableMeta {
    public static final String TABLE = "configs";
    public static final String COLUMN_KEY = "config_key";
    public static final String COLUMN_VALUE = "config_value";
    public static final String COLUMN_DESCRIPTION = "config_description";

    /**
     * DefaultPutResolver uses the update query's WHERE to choose between updating matching rows
     * and inserting, so putting key "x" twice leaves one row with the second value.
     */
    public static final PutResolver<ConfigGetResponse> PUT_RESOLVER = new DefaultPutResolver<ConfigGetResponse>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull ConfigGetResponse config) {
            // The insert needs only the table name; the column values come from
            // mapToContentValues.
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull ConfigGetResponse config) {
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_KEY + " = ?")
                    .whereArgs(config.key())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull ConfigGetResponse config) {
            // A null value or description is stored as SQL NULL and read back as null by the
            // GET_RESOLVER.
            final ContentValues contentValues = new ContentValues();

            contentValues.put(COLUMN_KEY, config.key());
            contentValues.put(COLUMN_VALUE, config.value());
            contentValues.put(COLUMN_DESCRIPTION, config.description());

            return contentValues;
        }
    };

    public static final GetResolver<ConfigGetResponse> GET_RESOLVER = new DefaultGetResolver<ConfigGetResponse>() {

        @NonNull
        @Override
        public ConfigGetResponse mapFromCursor(@NonNull Cursor cursor) {

            // Columns are looked up by name, so the cursor's column order does not matter.
            return ConfigGetResponse.builder()
                    .key(cursor.getString(cursor.getColumnIndex(COLUMN_KEY)))
                    .value(cursor.getString(cursor.getColumnIndex(COLUMN_VALUE)))
                    .description(cursor.getString(cursor.getColumnIndex(COLUMN_DESCRIPTION)))
                    .build();
        }
    };

    public static final DeleteResolver<ConfigGetResponse> DELETE_RESOLVER = new DefaultDeleteResolver<ConfigGetResponse>() {

        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull ConfigGetResponse config) {
            // Removes every row whose key equals this config's key.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_KEY + " = ?")
                    .whereArgs(config.key())
                    .build();
        }
    };

    /**
     * Reads every row with no order or limit.
     */
    public static final Query QUERY_ALL = Query.builder().table(TABLE).build();
    /**
     * Has no WHERE clause, so executing it deletes every row in the table.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder().table(TABLE).build();
}

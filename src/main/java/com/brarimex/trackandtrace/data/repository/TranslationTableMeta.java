/*
 * Describes the SQLite table of key/value translation strings for StorIO: column names, resolvers
 * that map a Translation to ContentValues and back, and queries to read or delete all rows. The
 * translation key identifies a row. Updates and deletes match on it, so putting a Translation
 * whose key already exists replaces its value and adds no second row.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.brarimex.trackandtrace.data.model.Translation;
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

public class TranslationTableMeta {

    public static final String TABLE = "translations";

    public static final String COLUMN_KEY = "translation_key";

    public static final String COLUMN_VALUE = "translation_value";

    /**
     * The insert query names only the table, because StorIO's DefaultPutResolver first tries the
     * update query's where clause and inserts only when no row matches.
     */
    public static final PutResolver<Translation> PUT_RESOLVER = new DefaultPutResolver<Translation>() {
        @Override
        protected InsertQuery mapToInsertQuery(Translation object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @Override
        protected UpdateQuery mapToUpdateQuery(Translation object) {
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_KEY + " = ?")
                    .whereArgs(object.key())
                    .build();
        }

        @Override
        protected ContentValues mapToContentValues(Translation object) {
            // Both columns are always written, so putting a Translation with a null value stores
            // NULL over any earlier text.
            ContentValues contentValues = new ContentValues(2);

            contentValues.put(COLUMN_KEY, object.key());
            contentValues.put(COLUMN_VALUE, object.value());

            return contentValues;
        }
    };

    public static final GetResolver<Translation> GET_RESOLVER = new DefaultGetResolver<Translation>() {
        @Override
        public Translation mapFromCursor(Cursor cursor) {
            // Columns are read by name, so their order in the table does not matter.
            return Translation.builder()
                    .key(cursor.getString(cursor.getColumnIndex(COLUMN_KEY)))
                    .value(cursor.getString(cursor.getColumnIndex(COLUMN_VALUE)))
                    .build();
        }
    };


    /**
     * Deletes only the row with this key; the value plays no part in matching.
     */
    public static final DeleteResolver<Translation> DELETE_RESOLVER = new DefaultDeleteResolver<Translation>() {
        @Override
        protected DeleteQuery mapToDeleteQuery(Translation object) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_KEY + " = ?")
                    .whereArgs(object.key())
                    .build();
        }
    };

    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * Has no where clause, so executing it removes every translation row at once.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();

}

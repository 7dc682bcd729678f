/*
 * Describes the SQLite table of Terminal rows for StorIO: its table and column names, resolvers
 * that turn a Terminal into ContentValues and back, and ready-made queries to read or delete all
 * rows. The terminal name doubles as the row key. It is written into both _id and name, and the
 * update and delete queries match _id against it, so a put with a name that already exists
 * overwrites that row.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.brarimex.trackandtrace.data.model.Terminal;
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

public class TerminalTableMeta {

    public static final String TABLE = "terminals";

    /**
     * Holds the terminal name, not a generated number; GET_RESOLVER never reads it back.
     */
    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_NAME = "name";

    public static final String COLUMN_CLOSING_TIME = "closingTime";

    public static final String COLUMN_OPENING_TIME = "openingTime";

    public static final String COLUMN_ADDRESS = "address";

    public static final String COLUMN_LONGITUDE = "longitude";

    public static final String COLUMN_LATITUDE = "latitude";

    /**
     * StorIO's DefaultPutResolver uses the update query's where clause to choose between updating
     * a matching row and inserting a new one, which is why the insert query needs only the table.
     */
    public static final PutResolver<Terminal> PUT_RESOLVER = new DefaultPutResolver<Terminal>() {
        @Override
        protected InsertQuery mapToInsertQuery(Terminal object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @Override
        protected UpdateQuery mapToUpdateQuery(Terminal object) {
            // The query matches on _id, which mapToContentValues fills with the name, so a
            // terminal with a changed name is put as a new row and the old row stays.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_ID + " = ?")
                    .whereArgs(object.name())
                    .build();
        }

        @Override
        protected ContentValues mapToContentValues(Terminal object) {
            ContentValues contentValues = new ContentValues(6);

            // Writing the name into _id is what lets the update and delete queries find this row
            // again later.
            contentValues.put(COLUMN_ID, object.name());

            contentValues.put(COLUMN_NAME, object.name());
            contentValues.put(COLUMN_ADDRESS, object.address());
            contentValues.put(COLUMN_CLOSING_TIME, object.closingTime());
            contentValues.put(COLUMN_OPENING_TIME, object.openingTime());
            // Coordinates are stored as doubles and read back with getDouble in GET_RESOLVER.
            contentValues.put(COLUMN_LONGITUDE, object.longitude());
            contentValues.put(COLUMN_LATITUDE, object.latitude());

            return contentValues;
        }
    };

    public static final GetResolver<Terminal> GET_RESOLVER = new DefaultGetResolver<Terminal>() {
        @Override
        public Terminal mapFromCursor(Cursor cursor) {
            // Columns are looked up by name, so their order in the table does not matter. _id is
            // skipped because name carries the same value.
            return Terminal.builder()
                    .name(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)))
                    .address(cursor.getString(cursor.getColumnIndex(COLUMN_ADDRESS)))
                    .openingTime(cursor.getString(cursor.getColumnIndex(COLUMN_OPENING_TIME)))
                    .closingTime(cursor.getString(cursor.getColumnIndex(COLUMN_CLOSING_TIME)))
                    .longitude(cursor.getDouble(cursor.getColumnIndex(COLUMN_LONGITUDE)))
                    .latitude(cursor.getDouble(cursor.getColumnIndex(COLUMN_LATITUDE)))
                    .build();
        }
    };

    /**
     * Deletes by the same name key used for updates; fields other than the name play no part.
     */
    public static final DeleteResolver<Terminal> DELETE_RESOLVER = new DefaultDeleteResolver<Terminal>() {
        @Override
        protected DeleteQuery mapToDeleteQuery(Terminal object) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_ID + " = ?")
                    .whereArgs(object.name())
                    .build();
        }
    };

    /**
     * Selects every row with no ordering, so the list comes back in whatever order SQLite returns.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * With no where clause, executing this removes every terminal row.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();

}

/*
 * Maps PortSelection values to and from rows of the port_selections table for StorIO. A put writes
 * the port's code, name and country code, plus the selection time as epoch milliseconds. A get
 * rebuilds a Port and a Joda DateTime from those same columns, and a delete removes rows by port
 * code. The update and delete queries both match on port code alone, so the code acts as the row's
 * identity: a second put for the same port refreshes its row instead of adding another.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.Port;
import com.brarimex.trackandtrace.data.model.PortSelection;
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

public class PortSelectionTableMeta {

    public static final String TABLE = "port_selections";

    /**
     * The put and get resolvers both refer to these constants, so renaming one changes the write
     * side and the read side together.
     */
    public static final String COLUMN_PORT_CODE = "port_code";

    public static final String COLUMN_PORT_NAME = "port_name";

    public static final String COLUMN_PORT_COUNTRY_CODE = "port_country_code";

    /**
     * This column holds DateTime.getMillis(), which is milliseconds since the epoch, stored as a
     * long.
     */
    public static final String COLUMN_SELECTION_TIME = "selection_time";

    public static final PutResolver<PortSelection> PUT_RESOLVER = new DefaultPutResolver<PortSelection>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull PortSelection portSelection) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull PortSelection portSelection) {
            // StorIO's default put first looks for rows matching this where clause. If an earlier
            // selection of port code X exists, that row is updated with the new content values; if
            // none exists, a new row is inserted.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_PORT_CODE + " = ?")
                    .whereArgs(portSelection.port().code())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull PortSelection portSelection) {
            // The capacity of four matches the four columns written below.
            final ContentValues contentValues = new ContentValues(4);
            contentValues.put(COLUMN_PORT_CODE, portSelection.port().code());
            contentValues.put(COLUMN_PORT_NAME, portSelection.port().name());
            contentValues.put(COLUMN_PORT_COUNTRY_CODE, portSelection.port().countryCode());
            contentValues.put(COLUMN_SELECTION_TIME, portSelection.selectionTime().getMillis());
            return contentValues;
        }
    };

    public static final GetResolver<PortSelection> GET_RESOLVER = new DefaultGetResolver<PortSelection>() {

        @NonNull
        @Override
        public PortSelection mapFromCursor(@NonNull Cursor cursor) {
            // Columns are looked up by name, so their order in the table does not matter. The
            // stored millis become a DateTime in the default time zone.
            return PortSelection.builder()
                    .port(Port.builder()
                            .code(cursor.getString(cursor.getColumnIndex(COLUMN_PORT_CODE)))
                            .name(cursor.getString(cursor.getColumnIndex(COLUMN_PORT_NAME)))
                            .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_PORT_COUNTRY_CODE)))
                            .build())
                    .selectionTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SELECTION_TIME))))
                    .build();
        }
    };

    public static final DeleteResolver<PortSelection> DELETE_RESOLVER = new DefaultDeleteResolver<PortSelection>() {

        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull PortSelection portSelection) {
            // Deletes every row whose port code matches, regardless of its name or selection time.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_PORT_CODE + " = ?")
                    .whereArgs(portSelection.port().code())
                    .build();
        }
    };

    /**
     * Reads every stored selection, with no ordering or limit.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

}

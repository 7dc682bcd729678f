/*
 * Maps SchedulePortSelection values, each a port entity plus the time it was selected, to rows of
 * schedule_port_selections for StorIO. A put writes the location name, country name, geo id and
 * selection time in epoch millis. A get rebuilds a PortEntity and a DateTime from those columns.
 * Update and delete both match on the port's location name alone, so the name serves as the row's
 * identity.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.SchedulePortSelection;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;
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

public class SchedulePortSelectionTableMeta {

    public static final String TABLE = "schedule_port_selections";

    public static final String COLUMN_PORT_NAME = "port_name";

    public static final String COLUMN_PORT_COUNTRY_NAME = "port_country_name";

    /**
     * The geo id is stored but is not part of the match key. Two ports that share a location name
     * but differ in geo id therefore occupy one row, with the later put overwriting the earlier
     * one.
     */
    public static final String COLUMN_PORT_GEOID = "port_geo_id";

    /**
     * Holds epoch milliseconds from DateTime.getMillis().
     */
    public static final String COLUMN_SELECTION_TIME = "selection_time";

    public static final PutResolver<SchedulePortSelection> PUT_RESOLVER = new DefaultPutResolver<SchedulePortSelection>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull SchedulePortSelection portSelection) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull SchedulePortSelection portSelection) {
            // With StorIO's default put, a row whose port_name equals the entity's location name
            // is updated. For example, reselecting the same port refreshes its selection time and
            // other columns; with no match, a new row is inserted.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_PORT_NAME + " = ?")
                    .whereArgs(portSelection.portEntity().locationName())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull SchedulePortSelection portSelection) {
            // Four columns match the four puts below. A null portEntity() throws before any value
            // is written.
            final ContentValues contentValues = new ContentValues(4);
            contentValues.put(COLUMN_PORT_NAME, portSelection.portEntity().locationName());
            contentValues.put(COLUMN_PORT_COUNTRY_NAME, portSelection.portEntity().countryName());
            contentValues.put(COLUMN_PORT_GEOID, portSelection.portEntity().geoId());
            contentValues.put(COLUMN_SELECTION_TIME, portSelection.selectionTime().getMillis());
            return contentValues;
        }
    };

    public static final GetResolver<SchedulePortSelection> GET_RESOLVER = new DefaultGetResolver<SchedulePortSelection>() {

        @NonNull
        @Override
        public SchedulePortSelection mapFromCursor(@NonNull Cursor cursor) {
            // Columns are found by name, and the long millis become a Joda DateTime in the default
            // time zone.
            return SchedulePortSelection.builder()
                    .portEntity(PortEntity.builder()
                            .countryName(cursor.getString(cursor.getColumnIndex(COLUMN_PORT_COUNTRY_NAME)))
                            .locationName(cursor.getString(cursor.getColumnIndex(COLUMN_PORT_NAME)))
                            .geoId(cursor.getString(cursor.getColumnIndex(COLUMN_PORT_GEOID)))
                            .build())
                    .selectionTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SELECTION_TIME))))
                    .build();
        }
    };

    public static final DeleteResolver<SchedulePortSelection> DELETE_RESOLVER = new DefaultDeleteResolver<SchedulePortSelection>() {

        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull SchedulePortSelection portSelection) {
            // Removes every row with this location name, whatever its geo id or selection time.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_PORT_NAME + " = ?")
                    .whereArgs(portSelection.portEntity().locationName())
                    .build();
        }
    };

    /**
     * This query has no ORDER BY or LIMIT, so rows come back in whatever order SQLite returns
     * them.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

}

/*
 * Maps OfficeSelection objects to and from rows of the "office_selections" table for StorIO. Each
 * row stores only a country code, an office name and a selection time in epoch milliseconds, and
 * that code and name pair is the key. When a selection is read, the full Office is loaded from the
 * offices table by the same pair, using a StorIOSQLite instance that the get resolver keeps per
 * thread between performGet and mapFromCursor.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.data.model.OfficeSelection;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.operations.put.PutResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.pushtorefresh.storio.sqlite.queries.RawQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import org.joda.time.DateTime;

public class OfficeSelectionTableMeta
{
    public static final String TABLE = "office_selections";

    public static final String COLUMN_COUNTRY_CODE = "coountry_code";
    public static final String COLUMN_OFFICE_NAME = "office_name";
    public static final String COLUMN_SELECTION_TIME = "selection_time";

    /**
     * Inserts or updates a selection keyed by country code and office name, so selecting the same
     * office again overwrites its stored selection time.
     */
    public static final PutResolver<OfficeSelection> PUT_RESOLVER = new DefaultPutResolver<OfficeSelection>()
    {
        @Override
        protected InsertQuery mapToInsertQuery(OfficeSelection officeSelection)
        {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @Override
        protected UpdateQuery mapToUpdateQuery(OfficeSelection officeSelection)
        {
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COUNTRY_CODE + " = ? AND " + COLUMN_OFFICE_NAME + " = ?")
                    .whereArgs(officeSelection.countryCode(), officeSelection.officeName())
                    .build();
        }

        @Override
        protected ContentValues mapToContentValues(OfficeSelection officeSelection)
        {
            // The capacity of 3 matches the three columns put below.
            ContentValues contentValues = new ContentValues(3);

            contentValues.put(COLUMN_COUNTRY_CODE, officeSelection.countryCode());
            contentValues.put(COLUMN_OFFICE_NAME, officeSelection.officeName());
            // selectionTime must not be null. It is stored as epoch milliseconds and read back
            // through new DateTime(long).
            contentValues.put(COLUMN_SELECTION_TIME, officeSelection.selectionTime().getMillis());

            return contentValues;
        }
    };

    /**
     * Builds an OfficeSelection and looks up its Office with one extra blocking query per row.
     */
    public static final GetResolver<OfficeSelection> GET_RESOLVER = new DefaultGetResolver<OfficeSelection>()
    {
        // Keeps the StorIOSQLite passed to the latest performGet on this thread, because
        // mapFromCursor receives only the cursor.
        private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

        @Override
        public Cursor performGet(StorIOSQLite storIOSQLite, RawQuery query)
        {
            storIOSQLiteFromPerformGet.set(storIOSQLite);
            return super.performGet(storIOSQLite, query);
        }

        @Override
        public Cursor performGet(StorIOSQLite storIOSQLite, Query query)
        {
            storIOSQLiteFromPerformGet.set(storIOSQLite);
            return super.performGet(storIOSQLite, query);
        }

        @Override
        public OfficeSelection mapFromCursor(Cursor cursor)
        {
            // This is null on a thread where neither performGet has been called, and the office
            // lookup below would then fail.
            StorIOSQLite storIOSQLite = storIOSQLiteFromPerformGet.get();

            String countryCode = cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY_CODE));
            String officeName = cursor.getString(cursor.getColumnIndex(COLUMN_OFFICE_NAME));

            // Looks up the office by the selection's code and name against the offices table's own
            // columns. StorIO's object get returns null when no office matches, so a selection can
            // carry a null office.
            Office office = storIOSQLite.get()
                    .object(Office.class)
                    .withQuery(Query.builder()
                            .table(OfficeTableMeta.TABLE)
                            .where(OfficeTableMeta.COLUMN_COUNTRY_CODE + " = ? AND " + OfficeTableMeta.COLUMN_OFFICE_NAME + " = ?")
                            .whereArgs(countryCode, officeName)
                            .build())
                    .prepare()
                    .executeAsBlocking();

            // Only the key and the time come from this row. Every other office detail comes from
            // the lookup above.
            return OfficeSelection.builder()
                    .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY_CODE)))
                    .officeName(cursor.getString(cursor.getColumnIndex(COLUMN_OFFICE_NAME)))
                    .office(office)
                    .selectionTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SELECTION_TIME))))
                    .build();
        }
    };

    public static final DeleteResolver<OfficeSelection> DELETE_RESOLVER = new DefaultDeleteResolver<OfficeSelection>()
    {
        @Override
        protected DeleteQuery mapToDeleteQuery(OfficeSelection officeSelection)
        {
            // Removes only the selection row. The Office it refers to stays in the offices table.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COUNTRY_CODE + " = ? AND " + COLUMN_OFFICE_NAME + " = ?")
                    .whereArgs(officeSelection.countryCode(), officeSelection.officeName())
                    .build();
        }
    };

    /**
     * Reads every selection row, and each row triggers its own office lookup.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();
}

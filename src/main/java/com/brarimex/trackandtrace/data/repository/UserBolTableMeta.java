/*
 * Maps BillOfLadingGT objects to and from rows of the user_bols SQLite table through StorIO
 * resolvers. The put resolver flattens the departure, the arrival and the optional latest ETA
 * change into columns, writing -1 where a time is absent. The get resolver rebuilds the object and
 * loads its transport plan from the transportPlan table, using the StorIOSQLite instance that
 * performGet saved on the current thread. The delete resolver removes linked bills_of_lading rows
 * before removing the user_bols row itself.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.EtaChange;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResult;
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

/**
 * Holds only static table and column names plus stateless resolvers and queries, so it is used
 * without creating an instance.
 */
public class UserBolTableMeta {

    public static final String TABLE = "user_bols";

    /**
     * Row key: the update, delete and transport plan lookups all match on this value, and it is
     * read back as a string.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_IS_CANCELLED = "is_cancelled";
    public static final String COLUMN_CUSTOMER = "customer";

    /**
     * Every time column in this table holds epoch milliseconds from getMillis and is turned back
     * into a DateTime with new DateTime(long).
     */
    public static final String COLUMN_DEPARTURE_SCHEDULED = "departure_scheduled";
    public static final String COLUMN_DEPARTURE_SCHEDULED_UTC = "departure_scheduled_utc";
    public static final String COLUMN_DEPARTURE_CITY = "departure_city";
    public static final String COLUMN_DEPARTURE_COUNTRY = "departure_country";
    public static final String COLUMN_DEPARTURE_COUNTRY_CODE = "departure_country_code";
    public static final String COLUMN_DEPARTURE_TERMINAL = "departure_terminal";
    public static final String COLUMN_DEPARTURE_TERMINAL_CODE = "departure_terminal_code";

    public static final String COLUMN_ARRIVAL_CITY = "arrival_city";
    public static final String COLUMN_ARRIVAL_COUNTRY = "arrival_country";
    public static final String COLUMN_ARRIVAL_COUNTRY_CODE = "arrival_country_code";
    public static final String COLUMN_ARRIVAL_TERMINAL = "arrival_terminal";
    public static final String COLUMN_ARRIVAL_TERMINAL_CODE = "arrival_terminal_code";
    public static final String COLUMN_ARRIVAL_ORIGINAL_ETA = "arrival_original_eta";
    public static final String COLUMN_ARRIVAL_ORIGINAL_ETA_UTC = "arrival_original_eta_utc";
    public static final String COLUMN_ARRIVAL_ETA_MODIFICATION_TIME = "arrival_eta_modification_time";
    public static final String COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED = "arrival_latest_eta_scheduled";
    public static final String COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED_UTC = "arrival_latest_eta_scheduled_utc";
    public static final String COLUMN_ARRIVAL_LATEST_ETA_REASON = "arrival_latest_eta_reason";

    /**
     * StorIO's default put uses the WHERE clause of mapToUpdateQuery to decide whether the row
     * exists, updating it when it does and inserting otherwise.
     */
    public static final PutResolver<BillOfLadingGT> PUT_RESOLVER = new DefaultPutResolver<BillOfLadingGT>() {
        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull BillOfLadingGT object) {
            // The insert names only the table; the column values come from mapToContentValues.
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull BillOfLadingGT object) {
            // The existing row is identified by id alone, so putting an object with a known id
            // replaces every stored column of that row.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_ID + " = ?")
                    .whereArgs(object.id())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull BillOfLadingGT object) {
            final ContentValues newRecord = new ContentValues();
            // May be null; each latest ETA column below checks it before dereferencing.
            final EtaChange latestEtaChange = object.arrival().latestEtaChange();

            newRecord.put(COLUMN_ID, object.id());
            newRecord.put(COLUMN_CUSTOMER, object.customer());
            // Stored as 1 or 0; the get resolver treats only 1 as cancelled.
            newRecord.put(COLUMN_IS_CANCELLED, object.isCancelled() ? 1 : 0);

            // The departure scheduled time and the arrival original ETA are dereferenced without a
            // null check, so both must be present when putting.
            newRecord.put(COLUMN_DEPARTURE_SCHEDULED, object.departure().scheduled().getMillis());
            newRecord.put(COLUMN_DEPARTURE_CITY, object.departure().city());
            newRecord.put(COLUMN_DEPARTURE_COUNTRY, object.departure().country());
            newRecord.put(COLUMN_DEPARTURE_COUNTRY_CODE, object.departure().countryCode());
            // With no UTC departure time, the local scheduled milliseconds are stored in the UTC
            // column as well, so the column is never empty.
            newRecord.put(COLUMN_DEPARTURE_SCHEDULED_UTC, object.departure().scheduledUtc() == null ? object.departure().scheduled().getMillis() : object.departure().scheduledUtc().getMillis());
            newRecord.put(COLUMN_DEPARTURE_TERMINAL, object.departure().terminal());
            newRecord.put(COLUMN_DEPARTURE_TERMINAL_CODE, object.departure().terminalCode());

            newRecord.put(COLUMN_ARRIVAL_CITY, object.arrival().city());
            newRecord.put(COLUMN_ARRIVAL_COUNTRY, object.arrival().country());
            newRecord.put(COLUMN_ARRIVAL_COUNTRY_CODE, object.arrival().countryCode());
            newRecord.put(COLUMN_ARRIVAL_ORIGINAL_ETA, object.arrival().originalEta().getMillis());
            // A missing modification time is stored as -1 rather than SQL NULL.
            newRecord.put(COLUMN_ARRIVAL_ETA_MODIFICATION_TIME, object.arrival().etaModificationTime() != null ? object.arrival().etaModificationTime().getMillis() : -1);

            // The -1 written here when there is no latest ETA change is the marker that
            // mapFromCursor tests to decide whether to rebuild an EtaChange.
            newRecord.put(COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED, latestEtaChange != null ? latestEtaChange.scheduled().getMillis() : -1);
            newRecord.put(COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED_UTC, latestEtaChange != null ? latestEtaChange.scheduledUtc() != null ? latestEtaChange.scheduledUtc().getMillis() : latestEtaChange.scheduled()
                    .getMillis() : -1);  // the scheduled date is written into the scheduledUtc column when scheduledUtc is missing
            // The reason is the only latest ETA column that holds NULL when there is no change.
            newRecord.put(COLUMN_ARRIVAL_LATEST_ETA_REASON, latestEtaChange != null ? latestEtaChange.reason() : null);

            // Same fallback as the departure: a null UTC original ETA stores the local original
            // ETA milliseconds.
            newRecord.put(COLUMN_ARRIVAL_ORIGINAL_ETA_UTC, object.arrival().originalEtaUtc() == null ? object.arrival().originalEta().getMillis() : object.arrival().originalEtaUtc()
                    .getMillis());
            newRecord.put(COLUMN_ARRIVAL_TERMINAL, object.arrival().terminal());
            newRecord.put(COLUMN_ARRIVAL_TERMINAL_CODE, object.arrival().terminalCode());

            return newRecord;
        }
    };

    /**
     * Rebuilds one BillOfLadingGT per cursor row and runs a nested blocking query per row for its
     * transport plan.
     */
    public static final GetResolver<BillOfLadingGT> GET_RESOLVER = new DefaultGetResolver<BillOfLadingGT>() {
        // Per-thread slot that carries the StorIOSQLite instance from performGet to mapFromCursor,
        // since mapFromCursor receives only the cursor.
        private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<StorIOSQLite>();

        // Depends on one of the performGet overloads having run earlier on the same thread,
        // because it reads the instance that call stored.
        public BillOfLadingGT mapFromCursor(@NonNull Cursor cursor) {
            final String id = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
            final long etaChangeScheduledTimeMillis = cursor.getLong(cursor.getColumnIndex(COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED));
            // For example, a row put with no latest ETA change holds -1 here, so hasLatestEta is
            // false and latestEtaChange is set to null; any other value rebuilds the change from
            // the three latest ETA columns.
            final boolean hasLatestEta = etaChangeScheduledTimeMillis != -1;

            // The transport plan is loaded from its own table with the instance captured in performGet
            final TransportPlan transportPlan =
                    storIOSQLiteFromPerformGet.get().get()
                            .object(TransportPlan.class)
                            .withQuery(Query.builder()
                                    .table("transportPlan")
                                    .where("tp_doc = ?")
                                    .whereArgs(id)
                                    .build())
                            .prepare()
                            .executeAsBlocking();

            // Each time column except the latest ETA change is read back without a -1 check, so a
            // stored -1 becomes a DateTime at -1 milliseconds.
            return BillOfLadingGT.builder()
                    .id(id)
                    .customer(cursor.getString(cursor.getColumnIndex(COLUMN_CUSTOMER)))
                    .isCancelled(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_CANCELLED)) == 1)

                    .departure(BillOfLadingGT.Departure.builder()
                            .city(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_CITY)))
                            .country(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_COUNTRY)))
                            .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_COUNTRY_CODE)))
                            .scheduled(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_DEPARTURE_SCHEDULED))))
                            .scheduledUtc(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_DEPARTURE_SCHEDULED_UTC))))
                            .terminal(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_TERMINAL)))
                            .terminalCode(cursor.getString(cursor.getColumnIndex(COLUMN_DEPARTURE_TERMINAL_CODE)))
                            .build())

                    .arrival(BillOfLadingGT.Arrival.builder()
                            .city(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_CITY)))
                            .country(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_COUNTRY)))
                            .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_COUNTRY_CODE)))
                            .etaModificationTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_ARRIVAL_ETA_MODIFICATION_TIME))))
                            .originalEta(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_ARRIVAL_ORIGINAL_ETA))))
                            .latestEtaChange(
                                    hasLatestEta ?
                                    EtaChange.builder()
                                            .scheduled(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED))))
                                            .scheduledUtc(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED_UTC))))
                                            .reason(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_LATEST_ETA_REASON)))
                                            .build() : null)
                            .originalEtaUtc(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_ARRIVAL_ORIGINAL_ETA_UTC))))
                            .terminal(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_TERMINAL)))
                            .terminalCode(cursor.getString(cursor.getColumnIndex(COLUMN_ARRIVAL_TERMINAL_CODE)))
                            .build())

                    .transportPlan(transportPlan)
                    .build();
        }

        // Both overloads store the instance before delegating, so raw and structured queries alike
        // leave it available to mapFromCursor.
        @NonNull
        @Override
        public Cursor performGet(@NonNull StorIOSQLite storIOSQLite, @NonNull RawQuery rawQuery) {
            storIOSQLiteFromPerformGet.set(storIOSQLite);
            return super.performGet(storIOSQLite, rawQuery);
        }

        @NonNull
        @Override
        public Cursor performGet(@NonNull StorIOSQLite storIOSQLite, @NonNull Query query) {
            storIOSQLiteFromPerformGet.set(storIOSQLite);
            return super.performGet(storIOSQLite, query);
        }
    };

    /**
     * Deletes a bill of lading by id after first removing its dependent rows.
     */
    public static final DeleteResolver<BillOfLadingGT> DELETE_RESOLVER = new DefaultDeleteResolver<BillOfLadingGT>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull BillOfLadingGT object) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_ID + " = ?")
                    .whereArgs(object.id())
                    .build();
        }

        // Runs the dependent delete on bills_of_lading rows whose user_bol_id equals this object's
        // id, blocking until it finishes, and only then deletes the user_bols row.
        @NonNull
        @Override
        public DeleteResult performDelete(@NonNull StorIOSQLite storIOSQLite, @NonNull BillOfLadingGT object) {
            storIOSQLite
                    .delete()
                    .byQuery(DeleteQuery.builder()
                            .table("bills_of_lading")
                            .where("user_bol_id = ?")
                            .whereArgs(object.id())
                            .build())
                    .prepare()
                    .executeAsBlocking();

            // The parent delete uses mapToDeleteQuery above, matching the row by id.
            return super.performDelete(storIOSQLite, object);
        }
    };

    /**
     * Selects every row of user_bols with no filter or ordering.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * Deletes every user_bols row through a plain delete query, which does not go through
     * DELETE_RESOLVER, so the bills_of_lading cleanup in performDelete does not run for it.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();
}

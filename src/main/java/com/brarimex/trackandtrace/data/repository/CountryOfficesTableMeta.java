/*
 * Maps CountryOffices objects to the country_offices table and keeps their offices in the offices
 * table, keyed by country code. A put replaces all office rows for the code with the object's
 * named offices and then writes the country row. A get reads each country row and loads its
 * offices through a nested query that uses the StorIOSQLite stored by performGet in a
 * thread-local. A delete removes the object's offices before the country row.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.Office;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.operations.put.PutResolver;
import com.pushtorefresh.storio.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.pushtorefresh.storio.sqlite.queries.RawQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import java.util.ArrayList;
import java.util.List;

public class CountryOfficesTableMeta {

    public static final String TABLE = "country_offices";
    public static final String COLUMN_COUNTRY_CODE = "country_code";
    public static final String COLUMN_COUNTRY_NAME = "country_name";


    /**
     * The country_code column is the key for updating the country row and for finding its office
     * rows.
     */
    public static final PutResolver<CountryOffices> PUT_RESOLVER = new DefaultPutResolver<CountryOffices>() {
        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull CountryOffices object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull CountryOffices object) {
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COUNTRY_CODE + " = ?")
                    .whereArgs(object.code())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull CountryOffices object) {
            ContentValues contentValues = new ContentValues(2);
            contentValues.put(COLUMN_COUNTRY_CODE, object.code());
            contentValues.put(COLUMN_COUNTRY_NAME, object.name());

            return contentValues;
        }

        @NonNull
        @Override
        public PutResult performPut(@NonNull StorIOSQLite storIOSQLite, @NonNull CountryOffices object) {

            // All office rows for this code are deleted first, so the put replaces the stored
            // offices rather than merging with them.
            storIOSQLite.delete()
                    .byQuery(DeleteQuery.builder().table("offices")
                            .where("country_code = ?")
                            .whereArgs(object.code())
                            .build())
                    .prepare()
                    .executeAsBlocking();

            // object.offices() must not be null, since its size is read here; the list is sized
            // for every office even though unnamed ones are skipped.
            List<Office> offices = new ArrayList<>(object.offices().size());
            for (Office office : object.offices()) {
                // TextUtils.isEmpty drops offices whose name is null or empty, so they are neither
                // stored nor returned by later gets.
                if (!TextUtils.isEmpty(office.name())) {
                    // Each kept office gets the parent's code and name, so the get resolver's
                    // country_code query finds it.
                    office = office.toBuilder().countryCode(object.code()).countryName(object.name()).name(office.name()).build();
                    offices.add(office);
                }
            }
            storIOSQLite.put()
                    .objects(offices)
                    .prepare()
                    .executeAsBlocking();
            // The country row is written after its offices, through the default update-or-insert
            // path keyed by mapToUpdateQuery.
            return super.performPut(storIOSQLite, object);
        }

    };

    public static final GetResolver<CountryOffices> GET_RESOLVER = new DefaultGetResolver<CountryOffices>() {
        // Carries the StorIOSQLite from performGet to mapFromCursor on the same thread for the
        // nested offices query.
        private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();


        @NonNull
        @Override
        public CountryOffices mapFromCursor(@NonNull Cursor cursor) {
            StorIOSQLite storIOSQLite = storIOSQLiteFromPerformGet.get();

            String countryCode = cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY_CODE));

            // Offices come from their own table, so only those saved under this country's code
            // appear.
            List<Office> offices = storIOSQLite.get()
                    .listOfObjects(Office.class)
                    .withQuery(Query.builder()
                            .table("offices")
                            .where("country_code = ?")
                            .whereArgs(countryCode)
                            .build())
                    .prepare()
                    .executeAsBlocking();


            return CountryOffices.builder()
                    .code(cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY_CODE)))
                    .name(cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY_NAME)))
                    .addAllCityOffice(offices)
                    .build();
        }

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


    public static final DeleteResolver<CountryOffices> DELETE_RESOLVER = new DefaultDeleteResolver<CountryOffices>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull CountryOffices object) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COUNTRY_CODE + " = ?")
                    .whereArgs(object.code())
                    .build();
        }

        @NonNull
        @Override
        public DeleteResult performDelete(@NonNull StorIOSQLite storIOSQLite, @NonNull CountryOffices object) {
            // The offices held in the object are deleted through their own delete resolver, and
            // then the country row is deleted by the default path.
            storIOSQLite.delete()
                    .objects(object.offices())
                    .prepare()
                    .executeAsBlocking();
            return super.performDelete(storIOSQLite, object);
        }
    };


    /**
     * Has no where clause, so it empties country_offices; office rows stay in their table.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();

    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();


}

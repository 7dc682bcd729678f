/*
 * Maps Office objects to and from rows of the "offices" table for StorIO. A row is identified by
 * country code plus office name, and the update and delete queries both use that pair. Twelve
 * office fields are written as column values. On read, latitude and longitude are taken back as
 * strings and parsed into numbers, with a missing value kept as null instead of being turned into
 * zero.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.brarimex.trackandtrace.data.model.Office;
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

public class OfficeTableMeta
{
    public static final String TABLE = "offices";

    public static final String COLUMN_COUNTRY_CODE = "country_code";
    public static final String COLUMN_COUNTRY_NAME = "country_name";
    public static final String COLUMN_OFFICE_NAME = "office_name";
    public static final String COLUMN_OFFICE_CITY = "office_city";
    public static final String COLUMN_OFFICE_ADDRESS = "office_address";
    public static final String COLUMN_OFFICE_OPENING_TIMES = "office_opening_times";
    public static final String COLUMN_OFFICE_PHONE_NUMBER = "office_phone_number";
    public static final String COLUMN_OFFICE_EXPORTS_CONTACT_EMAIL = "office_exports_contact_email";
    public static final String COLUMN_OFFICE_IMPORTS_CONTACT_EMAIL = "office_imports_contact_email";
    public static final String COLUMN_OFFICE_LATITUDE = "office_latitude";
    public static final String COLUMN_OFFICE_LONGITUDE = "office_longitude";
    public static final String COLUMN_OFFICE_MAP_PIN_ADDRESS = "office_map_pin_address";

    /**
     * Inserts or updates an office. An office with a country code and name already stored replaces
     * that row's values instead of adding a duplicate.
     */
    public static final PutResolver<Office> PUT_RESOLVER = new DefaultPutResolver<Office>()
    {
        @Override
        protected InsertQuery mapToInsertQuery(Office office)
        {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @Override
        protected UpdateQuery mapToUpdateQuery(Office office)
        {
            // The key uses the office's name() under the office_name column, the same pair that
            // OfficeSelectionTableMeta uses to find an office.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_COUNTRY_CODE + " = ? AND " + COLUMN_OFFICE_NAME + " = ?")
                    .whereArgs(office.countryCode(), office.name())
                    .build();
        }

        @Override
        protected ContentValues mapToContentValues(Office office)
        {
            // The capacity of 12 matches the twelve columns put below.
            ContentValues contentValues = new ContentValues(12);

            contentValues.put(COLUMN_COUNTRY_CODE, office.countryCode());
            contentValues.put(COLUMN_COUNTRY_NAME, office.countryName());
            contentValues.put(COLUMN_OFFICE_NAME, office.name());
            contentValues.put(COLUMN_OFFICE_CITY, office.city());
            contentValues.put(COLUMN_OFFICE_ADDRESS, office.address());
            contentValues.put(COLUMN_OFFICE_OPENING_TIMES, office.openingTimes());
            contentValues.put(COLUMN_OFFICE_PHONE_NUMBER, office.phoneNumber());
            contentValues.put(COLUMN_OFFICE_EXPORTS_CONTACT_EMAIL, office.exportsContactEmail());
            contentValues.put(COLUMN_OFFICE_IMPORTS_CONTACT_EMAIL, office.importsContactEmail());
            // Coordinates are put as whatever type latitude() and longitude() return. The get
            // resolver reads them as text and parses them.
            contentValues.put(COLUMN_OFFICE_LATITUDE, office.latitude());
            contentValues.put(COLUMN_OFFICE_LONGITUDE, office.longitude());
            contentValues.put(COLUMN_OFFICE_MAP_PIN_ADDRESS, office.mapPinAddress());

            return contentValues;
        }
    };

    /**
     * Builds an Office from a single row without querying anything else.
     */
    public static final GetResolver<Office> GET_RESOLVER = new DefaultGetResolver<Office>()
    {
        @Override
        public Office mapFromCursor(Cursor cursor)
        {
            // Coordinates are read as strings first, so that a SQL NULL stays distinguishable from
            // zero.
            String latitude = cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_OFFICE_LATITUDE));
            String longitude = cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_OFFICE_LONGITUDE));

            // The column constants are qualified with the class name, but they are the same
            // constants used by the put resolver.
            return Office.builder()
                    .countryCode(cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_COUNTRY_CODE)))
                    .countryName(cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_COUNTRY_NAME)))
                    .name(cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_OFFICE_NAME)))
                    .city(cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_OFFICE_CITY)))
                    .address(cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_OFFICE_ADDRESS)))
                    .openingTimes(cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_OFFICE_OPENING_TIMES)))
                    .phoneNumber(cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_OFFICE_PHONE_NUMBER)))
                    .exportsContactEmail(cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_OFFICE_EXPORTS_CONTACT_EMAIL)))
                    .importsContactEmail(cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_OFFICE_IMPORTS_CONTACT_EMAIL)))
                    .latitude(latitude != null ? Double.valueOf(latitude) : null)
                    .longitude(longitude != null ? Double.valueOf(longitude) : null)
                    .mapPinAddress(cursor.getString(cursor.getColumnIndex(OfficeTableMeta.COLUMN_OFFICE_MAP_PIN_ADDRESS)))
                    .build();
        }
    };

    public static final DeleteResolver<Office> DELETE_RESOLVER = new DefaultDeleteResolver<Office>()
    {
        @Override
        protected DeleteQuery mapToDeleteQuery(Office office)
        {
            // Deletes by the same country code and name key. Rows in office_selections that point
            // at this office are left as they are.
            return DeleteQuery.builder()
                    .table(OfficeTableMeta.TABLE)
                    .where(OfficeTableMeta.COLUMN_COUNTRY_CODE + " = ? AND " + OfficeTableMeta.COLUMN_OFFICE_NAME + " = ?")
                    .whereArgs(office.countryCode(), office.name())
                    .build();
        }
    };

    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * With no where clause, this removes every office row.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();
}

/*
 * Maps BookingAddress values to and from rows of the BookingAddress SQLite table for StorIO. The
 * put resolver flattens an address into columns, the get resolver rebuilds it from a cursor, and
 * the delete resolver removes rows. The put, update and delete queries all match rows on the
 * trading name, so that column acts as the row's key. QUERY_ALL reads back the most recent
 * searches, keeping the table a short history ordered by search time.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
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

public class BookingAddressTableData {
    public static final String TABLE = "BookingAddress";

    /**
     * These column names are package-private, so only code in this package can build queries on
     * them; COLUMN_SEARCH_TIME is public for ordering.
     */
    static final String COLUMN_BOOKING_STREET_NAME = "bookingStreetName";
    static final String COLUMN_BOOKING_HOUSE_NO = "bookingHouseNumber";
    static final String COLUMN_BOOKING_POSTAL_CODE = "bookingPostalCode";
    static final String COLUMN_BOOKING_TRADING_NAME = "bookingTradingName";
    static final String COLUMN_BOOKING_LOADING_COUNTRY = "bookingLoadingCountry";
    static final String COLUMN_BOOKING_LOADING_CITY = "bookingLoadingCity";
    static final String COLUMN_BOOKING_CITY_GEO_ID = "bookingCityGeoId";
    static final String COLUMN_BOOKING_CUSTOMER_NAME = "bookingCustomerName";
    public static final String COLUMN_SEARCH_TIME = "search_time";

    /**
     * StorIO's DefaultPutResolver uses the update query's WHERE to decide between updating
     * matching rows and inserting a new one, which makes a put an upsert by trading name.
     */
    public static final PutResolver<BookingAddress> PUT_RESOLVER =
            new DefaultPutResolver<BookingAddress>() {

                @NonNull
                @Override
                protected InsertQuery mapToInsertQuery(@NonNull BookingAddress bookingAddress) {
                    // The insert query needs only the table; the values come from
                    // mapToContentValues.
                    return InsertQuery.builder()
                            .table(TABLE)
                            .build();
                }

                @NonNull
                @Override
                protected UpdateQuery mapToUpdateQuery(@NonNull BookingAddress bookingAddress) {
                    // Saving a second address with trading name "A" replaces the row already
                    // stored for "A" instead of adding another, refreshing its search time.
                    return UpdateQuery.builder()
                            .table(TABLE)
                            .where(COLUMN_BOOKING_TRADING_NAME + " = ?")
                            .whereArgs(bookingAddress.tradingName())
                            .build();
                }

                @NonNull
                @Override
                protected ContentValues mapToContentValues(@NonNull BookingAddress bookingAddress) {
                    // A null string field is stored as SQL NULL; the GET_RESOLVER reads it back as
                    // null.
                    final ContentValues contentValues = new ContentValues();

                    contentValues.put(COLUMN_BOOKING_CUSTOMER_NAME, bookingAddress.customerName());
                    contentValues.put(COLUMN_BOOKING_TRADING_NAME, bookingAddress.tradingName());
                    contentValues.put(COLUMN_BOOKING_LOADING_CITY, bookingAddress.loadingCity());
                    contentValues.put(COLUMN_BOOKING_LOADING_COUNTRY, bookingAddress.loadingCountry());
                    contentValues.put(COLUMN_BOOKING_STREET_NAME, bookingAddress.streetName());
                    contentValues.put(COLUMN_BOOKING_POSTAL_CODE, bookingAddress.postalCode());
                    contentValues.put(COLUMN_BOOKING_HOUSE_NO, bookingAddress.houseNumber());
                    contentValues.put(COLUMN_BOOKING_CITY_GEO_ID, bookingAddress.cityGeoId());
                    // The search time is kept as epoch milliseconds so it sorts numerically;
                    // searchTime() must not be null here or the put fails with a
                    // NullPointerException.
                    contentValues.put(COLUMN_SEARCH_TIME, bookingAddress.searchTime().getMillis());

                    return contentValues;
                }
            };

    public static final GetResolver<BookingAddress> GET_RESOLVER =
            new DefaultGetResolver<BookingAddress>() {
                @NonNull
                @Override
                public BookingAddress mapFromCursor(@NonNull Cursor cursor) {
                    // Each column is located by name, so the order of columns in the cursor does
                    // not matter.
                    return BookingAddress.builder()
                            .customerName(cursor.getString(cursor.getColumnIndex(COLUMN_BOOKING_CUSTOMER_NAME)))
                            .tradingName(cursor.getString(cursor.getColumnIndex(COLUMN_BOOKING_TRADING_NAME)))
                            .loadingCity(cursor.getString(cursor.getColumnIndex(COLUMN_BOOKING_LOADING_CITY)))
                            .loadingCountry(cursor.getString(cursor.getColumnIndex(COLUMN_BOOKING_LOADING_COUNTRY)))
                            .streetName(cursor.getString(cursor.getColumnIndex(COLUMN_BOOKING_STREET_NAME)))
                            .postalCode(cursor.getString(cursor.getColumnIndex(COLUMN_BOOKING_POSTAL_CODE)))
                            .houseNumber(cursor.getString(cursor.getColumnIndex(COLUMN_BOOKING_HOUSE_NO)))
                            .cityGeoId(cursor.getString(cursor.getColumnIndex(COLUMN_BOOKING_CITY_GEO_ID)))
                            .searchTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SEARCH_TIME))))
                            .build();
                }
            };

    public static final DeleteResolver<BookingAddress> DELETE_RESOLVER =
            new DefaultDeleteResolver<BookingAddress>() {

                @NonNull
                @Override
                protected DeleteQuery mapToDeleteQuery(@NonNull BookingAddress bookingAddress) {
                    // Deletes every row with this trading name, which by the put rule is normally
                    // one row.
                    return DeleteQuery.builder()
                            .table(TABLE)
                            .where(COLUMN_BOOKING_TRADING_NAME + " = ?")
                            .whereArgs(bookingAddress.tradingName())
                            .build();
                }
            };

    /**
     * Returns at most five rows, newest search first; older rows stay in the table but are not
     * read by this query.
     */
    public static final Query QUERY_ALL = Query.builder().table(TABLE)
            .orderBy(COLUMN_SEARCH_TIME + " DESC")
            .limit(5).build();
}

/*
 * Maps ContactRetryContainer values to and from rows of the contact SQLite table for StorIO. A
 * container wraps a ContactForm together with an id and a retry count; the put resolver flattens
 * the form's fields into one column each alongside those two, and the get resolver builds the form
 * first and then wraps it. Puts and deletes identify a row by its _id column. QUERY_ALL and
 * QUERY_DELETE_ALL read or clear the whole table, and updating a stored container through a put
 * replaces its fields and retry count.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.ContactForm;
import com.brarimex.trackandtrace.data.model.ContactRetryContainer;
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

public class ContactRetryTableMeta {

    public static final String TABLE = "contact";
    /**
     * The id is written and read as a string through the "_id" column.
     */
    public static final String COLUMN_CONTACT_ID = "_id";
    public static final String COLUMN_CONTACT_CONTEXT = "context";
    public static final String COLUMN_CONTACT_SHIPMENT = "shipment";
    public static final String COLUMN_CONTACT_NAME = "name";
    public static final String COLUMN_CONTACT_EMAIL = "email";
    public static final String COLUMN_CONTACT_DESTINATION_EMAIL = "destination_email";
    public static final String COLUMN_CONTACT_PHONE_NUMBER = "phone_number";
    public static final String COLUMN_CONTACT_COUNTRY = "country";
    public static final String COLUMN_CONTACT_LANGUAGE = "language";
    public static final String COLUMN_CONTACT_DETAIL = "detail";
    public static final String COLUMN_CONTACT_CONTAINER = "container";
    public static final String COLUMN_CONTACT_BILL_OF_LADING = "bill_of_lading";
    public static final String COLUMN_CONTACT_CUSTOMER_NUMBER = "customer_number";
    public static final String COLUMN_CONTACT_RETRY_COUNT = "retry_count";

    /**
     * DefaultPutResolver uses the update query's WHERE to choose between updating the row with
     * this id and inserting, so a put with a known id overwrites that row.
     */
    public static final PutResolver<ContactRetryContainer> PUT_RESOLVER = new DefaultPutResolver<ContactRetryContainer>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull ContactRetryContainer object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull ContactRetryContainer object) {
            // Putting the same container again with a higher retry count updates only that row,
            // matched by id.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_CONTACT_ID + " = ?")
                    .whereArgs(object.id())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull ContactRetryContainer object) {
            // The capacity matches the fourteen values put below: the id, twelve form fields and
            // the retry count.
            final ContentValues contentValues = new ContentValues(14);

            // The id is included in the values, so an update rewrites it with the same value it
            // was matched on.
            contentValues.put(COLUMN_CONTACT_ID, object.id());
            contentValues.put(COLUMN_CONTACT_CONTEXT, object.form().context());
            contentValues.put(COLUMN_CONTACT_SHIPMENT, object.form().shipmentNumber());
            contentValues.put(COLUMN_CONTACT_NAME, object.form().name());
            contentValues.put(COLUMN_CONTACT_DESTINATION_EMAIL, object.form().destinationEmail());
            contentValues.put(COLUMN_CONTACT_EMAIL, object.form().email());
            contentValues.put(COLUMN_CONTACT_PHONE_NUMBER, object.form().phoneNumber());
            contentValues.put(COLUMN_CONTACT_COUNTRY, object.form().countryCode());
            contentValues.put(COLUMN_CONTACT_LANGUAGE, object.form().languageCode());
            contentValues.put(COLUMN_CONTACT_DETAIL, object.form().detail());
            contentValues.put(COLUMN_CONTACT_CONTAINER, object.form().containerNumber());
            contentValues.put(COLUMN_CONTACT_BILL_OF_LADING, object.form().billOfLading());
            contentValues.put(COLUMN_CONTACT_CUSTOMER_NUMBER, object.form().customerNumber());
            // The retry count is stored as an integer and read back with getInt.
            contentValues.put(COLUMN_CONTACT_RETRY_COUNT, object.retryCount());

            return contentValues;
        }
    };

    public static final GetResolver<ContactRetryContainer> GET_RESOLVER = new DefaultGetResolver<ContactRetryContainer>() {

        @NonNull
        @Override
        public ContactRetryContainer mapFromCursor(@NonNull Cursor cursor) {
            // Every form field is looked up by column name, so the order of columns in the cursor
            // does not matter; columns holding NULL give null strings in the form.
            final ContactForm form = ContactForm.builder()
                    .context(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_CONTEXT)))
                    .shipmentNumber(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_SHIPMENT)))
                    .name(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_NAME)))
                    .destinationEmail(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_DESTINATION_EMAIL)))
                    .email(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_EMAIL)))
                    .phoneNumber(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_PHONE_NUMBER)))
                    .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_COUNTRY)))
                    .languageCode(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_LANGUAGE)))
                    .detail(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_DETAIL)))
                    .containerNumber(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_CONTAINER)))
                    .billOfLading(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_BILL_OF_LADING)))
                    .customerNumber(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_CUSTOMER_NUMBER)))
                    .build();

            // The container is assembled after the form because it holds the form as one of its
            // fields.
            return ContactRetryContainer.builder()
                    .form(form)
                    .retryCount(cursor.getInt(cursor.getColumnIndex(COLUMN_CONTACT_RETRY_COUNT)))
                    .id(cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_ID)))
                    .build();
        }
    };

    public static final DeleteResolver<ContactRetryContainer> DELETE_RESOLVER = new DefaultDeleteResolver<ContactRetryContainer>() {

        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull ContactRetryContainer object) {
            // Deletes the single row whose _id equals this container's id.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_CONTACT_ID + " = ?")
                    .whereArgs(object.id())
                    .build();
        }
    };

    /**
     * Reads every stored contact row with no order or limit.
     */
    public static final Query QUERY_ALL = Query.builder().table(TABLE).build();
    /**
     * Has no WHERE clause, so executing it deletes every row in the contact table.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder().table(TABLE).build();
}

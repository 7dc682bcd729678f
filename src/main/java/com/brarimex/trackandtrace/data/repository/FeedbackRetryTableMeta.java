/*
 * Maps FeedbackRetryContainer objects, which wrap a FeedbackForm with an id and a retry count, to
 * and from rows of the feedback SQLite table through StorIO. The put resolver flattens the nested
 * form into one row alongside the id and the retry count. It keys updates on the _id column, so
 * putting a container with an existing id rewrites that row, retry count included. The get
 * resolver rebuilds the form first and then wraps it, and the delete resolver removes the row with
 * the container's id.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.FeedbackForm;
import com.brarimex.trackandtrace.data.model.FeedbackRetryContainer;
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

public class FeedbackRetryTableMeta {

    public static final String TABLE = "feedback";

    public static final String COLUMN_FEEDBACK_NAME = "name";
    public static final String COLUMN_FEEDBACK_EMAIL = "email";
    public static final String COLUMN_FEEDBACK_PHONE_NUMBER = "phone_number";
    public static final String COLUMN_FEEDBACK_CUSTOMER_NUMBER = "customer_number";
    public static final String COLUMN_FEEDBACK_COMPANY = "company";
    public static final String COLUMN_FEEDBACK_LANGUAGE = "language";
    public static final String COLUMN_FEEDBACK_FEEDBACK = "feedback";
    public static final String COLUMN_FEEDBACK_COUNTRY = "country";
    /**
     * The container id is stored in _id and read back with getString, so ids round-trip as
     * strings.
     */
    public static final String COLUMN_FEEDBACK_ID = "_id";
    /**
     * Retry count is the only column read back with getInt; all the others are read as strings.
     */
    public static final String COLUMN_FEEDBACK_RETRY_COUNT = "retry_count";

    public static final PutResolver<FeedbackRetryContainer> PUT_RESOLVER = new DefaultPutResolver<FeedbackRetryContainer>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull FeedbackRetryContainer container) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull FeedbackRetryContainer container) {
            // Matches by _id alone, so putting the same container again with a higher retry count
            // updates its existing row instead of adding another.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_FEEDBACK_ID + " = ?")
                    .whereArgs(container.id())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull FeedbackRetryContainer container) {

            ContentValues contentValues = new ContentValues(9);

            // The id is written as a column value too, so the row carries the container's own id
            // and later updates and deletes by that id can find it.
            contentValues.put(COLUMN_FEEDBACK_ID, container.id());
            // Every form field is read through container.feedback(), so the container must hold a
            // form. The form's languageCode and countryCode go into the language and country
            // columns.
            contentValues.put(COLUMN_FEEDBACK_NAME, container.feedback().name());
            contentValues.put(COLUMN_FEEDBACK_EMAIL, container.feedback().email());
            contentValues.put(COLUMN_FEEDBACK_PHONE_NUMBER, container.feedback().phoneNumber());
            contentValues.put(COLUMN_FEEDBACK_CUSTOMER_NUMBER, container.feedback().customerNumber());
            contentValues.put(COLUMN_FEEDBACK_COMPANY, container.feedback().company());
            contentValues.put(COLUMN_FEEDBACK_LANGUAGE, container.feedback().languageCode());
            contentValues.put(COLUMN_FEEDBACK_FEEDBACK, container.feedback().feedback());
            contentValues.put(COLUMN_FEEDBACK_COUNTRY, container.feedback().countryCode());
            contentValues.put(COLUMN_FEEDBACK_RETRY_COUNT, container.retryCount());

            return contentValues;
        }
    };

    public static final GetResolver<FeedbackRetryContainer> GET_RESOLVER = new DefaultGetResolver<FeedbackRetryContainer>() {
        @NonNull
        @Override
        public FeedbackRetryContainer mapFromCursor(@NonNull Cursor cursor) {

            // The form is rebuilt first because the container builder takes it as a single value.
            FeedbackForm feedbackForm = FeedbackForm.builder()
                    .name(cursor.getString(cursor.getColumnIndex(COLUMN_FEEDBACK_NAME)))
                    .email(cursor.getString(cursor.getColumnIndex(COLUMN_FEEDBACK_EMAIL)))
                    .phoneNumber(cursor.getString(cursor.getColumnIndex(COLUMN_FEEDBACK_PHONE_NUMBER)))
                    .customerNumber(cursor.getString(cursor.getColumnIndex(COLUMN_FEEDBACK_CUSTOMER_NUMBER)))
                    .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_FEEDBACK_COUNTRY)))
                    .languageCode(cursor.getString(cursor.getColumnIndex(COLUMN_FEEDBACK_LANGUAGE)))
                    .company(cursor.getString(cursor.getColumnIndex(COLUMN_FEEDBACK_COMPANY)))
                    .feedback(cursor.getString(cursor.getColumnIndex(COLUMN_FEEDBACK_FEEDBACK)))
                    .build();

            return FeedbackRetryContainer.builder()
                    .feedback(feedbackForm)
                    .retryCount(cursor.getInt(cursor.getColumnIndex(COLUMN_FEEDBACK_RETRY_COUNT)))
                    .id(cursor.getString(cursor.getColumnIndex(COLUMN_FEEDBACK_ID)))
                    .build();
        }
    };

    public static final DeleteResolver<FeedbackRetryContainer> DELETE_RESOLVER = new DefaultDeleteResolver<FeedbackRetryContainer>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull FeedbackRetryContainer containerObj) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_FEEDBACK_ID + " = ?")
                    .whereArgs(containerObj.id())
                    .build();
        }
    };

    /**
     * Selects every stored feedback row; with no order clause, the row order is not specified.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();
}

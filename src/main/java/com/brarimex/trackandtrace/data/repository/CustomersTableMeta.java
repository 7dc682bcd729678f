/*
 * Maps Customer objects to the customers table. The customer's name is the key that matches rows
 * for update and delete, and the is_selected column holds the selection value, which the get
 * resolver reads back as an integer.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.Customer;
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

public class CustomersTableMeta {

    public static final String TABLE = "customers";
    public static final String COLUM_NAME = "name";
    public static final String COLUM_IS_SELECTED = "is_selected";


    /**
     * Updates the row with the same name or inserts a new one, so two customers with one name
     * share a single row.
     */
    public static final PutResolver<Customer> PUT_RESOLVER = new DefaultPutResolver<Customer>() {
        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull Customer object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull Customer object) {
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUM_NAME + " = ?  ")
                    .whereArgs(object.name())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull Customer object) {
            ContentValues contentValues = new ContentValues(3);
            contentValues.put(COLUM_NAME, object.name());
            // The selection value is stored as given; mapFromCursor reads it with getInt and
            // passes that integer to the builder.
            contentValues.put(COLUM_IS_SELECTED, object.isSelected());
            return contentValues;
        }


    };

    public static final GetResolver<Customer> GET_RESOLVER = new DefaultGetResolver<Customer>() {
        @NonNull
        @Override
        public Customer mapFromCursor(@NonNull Cursor cursor) {
            // A query must include both name and is_selected, because a missing column gives index
            // -1 and the cursor read then fails.
            return Customer.builder()
                    .name(cursor.getString(cursor.getColumnIndex(COLUM_NAME)))
                    .isSelected(cursor.getInt(cursor.getColumnIndex(COLUM_IS_SELECTED)))
                    .build();
        }
    };

    /**
     * Deletes by name alone, so any row with that name is removed.
     */
    public static final DeleteResolver<Customer> DELETE_RESOLVER = new DefaultDeleteResolver<Customer>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull Customer object) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUM_NAME + " = ?")
                    .whereArgs(object.name())
                    .build();
        }
    };

    /**
     * Has no where clause, so every customer row is deleted.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();

    /**
     * Selects all customers for GET_RESOLVER to map.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

}

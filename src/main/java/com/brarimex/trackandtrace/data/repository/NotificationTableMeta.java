/*
 * Maps Notification objects to and from rows of the "granular_notifications" table for StorIO. A
 * row is identified by item id together with the date stored as epoch milliseconds, and the update
 * and delete queries both use this key. The read flag is stored as the integer 1 or 0 and turned
 * back into a boolean on read.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.brarimex.trackandtrace.data.model.Notification;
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

public class NotificationTableMeta
{
    public static final String OLD_TABLE = "notifications";
    public static final String TABLE = "granular_notifications";

    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_ITEM_ID = "item_id";
    public static final String COLUMN_ITEM_TYPE = "itemType";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_IS_READ = "is_read";

    /**
     * Inserts or updates a notification. StorIO's default put uses the update query to decide
     * whether a row with the same item id and date already exists.
     */
    public static final PutResolver<Notification> PUT_RESOLVER = new DefaultPutResolver<Notification>()
    {
        @Override
        protected InsertQuery mapToInsertQuery(Notification notification)
        {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @Override
        protected UpdateQuery mapToUpdateQuery(Notification notification)
        {
            // The date is compared as epoch milliseconds, the same form mapToContentValues stores.
            // A notification's date must not be null, or getMillis fails here.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_ITEM_ID + " = ? AND " + COLUMN_DATE + " = ? ")
                    .whereArgs(notification.itemId(), notification.date().getMillis())
                    .build();
        }

        @Override
        protected ContentValues mapToContentValues(Notification notification)
        {
            // The capacity of 5 is a sizing hint; six values are put below.
            ContentValues contentValues = new ContentValues(5);

            contentValues.put(COLUMN_MESSAGE, notification.message());
            contentValues.put(COLUMN_ITEM_ID, notification.itemId());
            contentValues.put(COLUMN_ITEM_TYPE, notification.itemType());
            contentValues.put(COLUMN_TYPE, notification.type());
            contentValues.put(COLUMN_DATE, notification.date().getMillis());
            // A null isRead is stored as 0, the same as false. For example, null gives 0 and true
            // gives 1.
            contentValues.put(COLUMN_IS_READ, notification.isRead() != null && notification.isRead() ? 1 : 0);

            return contentValues;
        }
    };

    /**
     * Builds a Notification from the current row without running any further query.
     */
    public static final GetResolver<Notification> GET_RESOLVER = new DefaultGetResolver<Notification>()
    {
        @Override
        public Notification mapFromCursor(Cursor cursor)
        {
            return Notification.builder()
                    .message(cursor.getString(cursor.getColumnIndex(COLUMN_MESSAGE)))
                    .itemId(cursor.getString(cursor.getColumnIndex(COLUMN_ITEM_ID)))
                    .itemType(cursor.getString(cursor.getColumnIndex(COLUMN_ITEM_TYPE)))
                    .type(cursor.getString(cursor.getColumnIndex(COLUMN_TYPE)))
                    .date(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_DATE))))
                    .isRead(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_READ)) == 1)
                    .build();
        }
    };

    public static final DeleteResolver<Notification> DELETE_RESOLVER = new DefaultDeleteResolver<Notification>()
    {
        @Override
        protected DeleteQuery mapToDeleteQuery(Notification notification)
        {
            // The key is the same item id and millisecond date used for updates, so only a
            // notification with exactly that date is removed.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_ITEM_ID + " = ? AND " + COLUMN_DATE + " = ?")
                    .whereArgs(notification.itemId(), notification.date().getMillis())
                    .build();
        }
    };

    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * With no where clause, this removes every row of the granular table.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();
}

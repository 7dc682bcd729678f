/*
 * Maps CountryEntity objects to and from USI_Country_Table through StorIO resolvers and stores all
 * four fields as columns. Updates and deletes match on Country_Name rather than Country_ID. A
 * separate query matches countries whose names start with the bound text.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;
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

public class USICountryTableMeta {

    public static final String TABLE = "USI_Country_Table";
    public static final String COLUMN_Country_ID = "Country_ID";
    public static final String COLUMN_Country_Name = "Country_Name";
    public static final String COLUMN_Country_Code = "Country_Code";
    public static final String COLUMN_Phone_Code = "Phone_Code";

    /**
     * The update matches on country name, so saving an entity whose name is already stored
     * overwrites that row even when its id differs. Two entities with the same name end up in one
     * row.
     */
    public static final PutResolver<CountryEntity> PUT_RESOLVER = new DefaultPutResolver<CountryEntity>() {
        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull CountryEntity object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull CountryEntity object) {
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_Country_Name + " = ?")
                    .whereArgs(object.countryName())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull CountryEntity object) {
            // The initial capacity of 4 matches the four columns put below.
            ContentValues contentValues = new ContentValues(4);
            contentValues.put(COLUMN_Country_ID, object.countryId());
            contentValues.put(COLUMN_Country_Name, object.countryName());
            contentValues.put(COLUMN_Country_Code, object.countryCode());
            contentValues.put(COLUMN_Phone_Code, object.phoneCode());
            return contentValues;
        }
    };

    /**
     * Reads all four columns as strings. The cursor must include each one, because getColumnIndex
     * returns -1 for a column the query did not select.
     */
    public static final GetResolver<CountryEntity> GET_RESOLVER = new DefaultGetResolver<CountryEntity>() {

        @NonNull
        @Override
        public CountryEntity mapFromCursor(@NonNull Cursor cursor) {

            return CountryEntity
                    .builder()
                    .countryId(cursor.getString(cursor.getColumnIndex(COLUMN_Country_ID)))
                    .countryName(cursor.getString(cursor.getColumnIndex(COLUMN_Country_Name)))
                    .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_Country_Code)))
                    .phoneCode(cursor.getString(cursor.getColumnIndex(COLUMN_Phone_Code)))
                    .build();
        }
    };

    /**
     * Deletes by country name, which removes every row that has that name.
     */
    public static final DeleteResolver<CountryEntity> DELETE_RESOLVER = new DefaultDeleteResolver<CountryEntity>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull CountryEntity object) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_Country_Name + " = ?")
                    .whereArgs(object.countryName())
                    .build();
        }
    };

    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * The bound argument is joined to % with ||, which turns LIKE into a prefix match: an argument
     * of Ger matches Germany. SQLite LIKE ignores ASCII case by default, and any % or _ inside the
     * argument also acts as a wildcard. No argument is bound in this constant itself.
     */
    public static final Query QUERY_WHERE_NAME_STARTS_WITH = Query.builder()
            .table(TABLE)
            .where(COLUMN_Country_Name + " LIKE ? || '%'")
            .build();

    /**
     * Removes every country row in the table.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();

}

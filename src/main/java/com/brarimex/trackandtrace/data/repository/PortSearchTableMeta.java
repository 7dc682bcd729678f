/*
 * Holds the SQLite table name, column names, StorIO resolvers and a query for stored port
 * searches. The repository layer passes these objects into StorIO put, get and delete operations.
 * Every member is a static constant, so callers use these objects directly and never create an
 * instance.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.PortSearch;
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

public class PortSearchTableMeta {

    /**
     * TABLE is used by every resolver and by QUERY_ALL below. It must match the name the table was
     * created with, or every StorIO operation on it fails at runtime.
     */
    public static final String TABLE = "port_searches";

    /**
     * These columns hold the search's from and to values, its time, and the port's code, name,
     * country code and country name. Any code that creates the schema or reads rows must use these
     * exact strings.
     */
    public static final String COLUMN_FROM = "search_from";

    public static final String COLUMN_TO = "search_to";

    public static final String COLUMN_SEARCH_TIME = "search_time";

    public static final String COLUMN_PORT_CODE = "port_code";

    public static final String COLUMN_PORT_NAME = "port_name";

    public static final String COLUMN_PORT_COUNTRY_CODE = "port_country_code";

    public static final String COLUMN_PORT_COUNTRY_NAME = "port_country_name";

    public static final PutResolver<PortSearch> PUT_RESOLVER = new DefaultPutResolver<PortSearch>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull PortSearch portSearch) {
            // An insert names only the table; the row contents come from the content values the
            // put resolver supplies, not from this query.
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull PortSearch portSearch) {
            return null;
        }

        @Override
        protected ContentValues mapToContentValues(@NonNull PortSearch portSearch) {
            return null;
        }
    };

    public static final GetResolver<PortSearch> GET_RESOLVER = new DefaultGetResolver<PortSearch>() {

        @Override
        public PortSearch mapFromCursor(@NonNull Cursor cursor) {
            return null;
        }
    };

    public static final DeleteResolver<PortSearch> DELETE_RESOLVER = new DefaultDeleteResolver<PortSearch>() {

        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull PortSearch portSearch) {
            return null;
        }
    };

    /**
     * QUERY_ALL selects every row and column of TABLE with no ordering or limit, so rows come back
     * in whatever order SQLite returns them.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

}

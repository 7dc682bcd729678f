/*
 * Maps TransportPlan objects to and from the transportPlan SQLite table through StorIO resolvers,
 * and each plan row is identified by its tp_doc value. Saving a plan first checks that it has
 * containers and, if it is followed, a shipment id. It then clears and rewrites the plan's rows in
 * the containers table with parent_id set to tp_doc, and only after that writes the plan row
 * itself. Reading stores the StorIOSQLite of the running get in a thread-local, so each mapped row
 * can run its own blocking containers query. Origin and destination locations are flattened into
 * prefixed columns on write and rebuilt on read.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.Location;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResolver;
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

public class TransportPlanTableMeta {

    public static final String TABLE = "transportPlan";
    public static final String COLUMN_CONTAINER_ID = "container_id";
    public static final String COLUMN_IS_FOLLOWED = "is_followed";
    /**
     * tp_doc is the column every update and delete here matches on. Its value is also written into
     * each container's parent_id, which is the only link between a plan and its containers.
     */
    public static final String COLUMN_TP_DOC = "tp_doc";
    public static final String COLUMN_IS_CONTAINER_SEARCH = "is_container_search";
    public static final String COLUMN_IS_MUTED = "is_muted";
    public static final String COLUMN_ORIGIN_TERMINAL = "origin_terminal";
    public static final String COLUMN_ORIGIN_GEO_SITE = "origin_geo_site";
    public static final String COLUMN_ORIGIN_CITY = "origin_city";
    public static final String COLUMN_ORIGIN_STATE = "origin_state";
    public static final String COLUMN_ORIGIN_COUNTRY = "origin_country";
    public static final String COLUMN_ORIGIN_COUNTRY_CODE = "origin_country_code";
    public static final String COLUMN_ORIGIN_GEOID_CITY = "origin_geoid_city";
    public static final String COLUMN_ORIGIN_SITE_TYPE = "origin_site_type";
    public static final String COLUMN_DESTINATION_TERMINAL = "destination_terminal";
    public static final String COLUMN_DESTINATION_GEO_SITE = "destination_geo_site";
    public static final String COLUMN_DESTINATION_CITY = "destination_city";
    public static final String COLUMN_DESTINATION_STATE = "destination_state";
    public static final String COLUMN_DESTINATION_COUNTRY = "destination_country";
    public static final String COLUMN_DESTINATION_COUNTRY_CODE = "destination_country_code";
    public static final String COLUMN_DESTINATION_GEOID_CITY = "destination_geoid_city";
    public static final String COLUMN_DESTINATION_SITE_TYPE = "destination_site_type";

    public static final String COLUMN_IS_CANCELLED = "is_cancelled";
    public static final String COLUMN_SHIPMENT_ID = "shipment_id";
    public static final String COLUMN_CUSTOMER = "customer";

    /**
     * DefaultPutResolver uses the tp_doc match of the update query to choose between updating an
     * existing row and inserting a new one. Saving a plan whose tp_doc is already stored therefore
     * overwrites that row instead of adding a second one.
     */
    public static final PutResolver<TransportPlan> PUT_RESOLVER = new DefaultPutResolver<TransportPlan>() {
        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull TransportPlan object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull TransportPlan object) {
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_TP_DOC + " = ?")
                    .whereArgs(object.tpDoc())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull TransportPlan object) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(COLUMN_CONTAINER_ID, object.containerId());
            // Flags are stored as 1 or 0, and the get resolver reads only an exact 1 back as true.
            contentValues.put(COLUMN_IS_FOLLOWED, object.isFollowed() ? 1 : 0);
            contentValues.put(COLUMN_IS_MUTED, object.isMuted() ? 1 : 0);
            contentValues.put(COLUMN_TP_DOC, object.tpDoc());
            contentValues.put(COLUMN_IS_CONTAINER_SEARCH, object.isContainerSearch() ? 1 : 0);
            contentValues.put(COLUMN_SHIPMENT_ID, object.shipmentId());
            contentValues.put(COLUMN_IS_CANCELLED, object.isCancelled());
            contentValues.put(COLUMN_CUSTOMER, object.customer());

            // When origin is null its columns are left out of the values entirely. A new row then
            // gets the columns' defaults, while an update keeps whatever origin values were
            // already stored for that tp_doc.
            if (object.origin() != null) {
                contentValues.put(COLUMN_ORIGIN_TERMINAL, object.origin().terminal());
                contentValues.put(COLUMN_ORIGIN_GEO_SITE, object.origin().geoSite());
                contentValues.put(COLUMN_ORIGIN_CITY, object.origin().city());
                contentValues.put(COLUMN_ORIGIN_STATE, object.origin().state());
                contentValues.put(COLUMN_ORIGIN_COUNTRY, object.origin().country());
                contentValues.put(COLUMN_ORIGIN_COUNTRY_CODE, object.origin().countryCode());
                contentValues.put(COLUMN_ORIGIN_GEOID_CITY, object.origin().geoIdCity());
                contentValues.put(COLUMN_ORIGIN_SITE_TYPE, object.origin().siteType());
            }

            // Destination follows the same rule as origin: when it is null, nothing in its columns
            // is written or cleared.
            if (object.destination() != null) {
                contentValues.put(COLUMN_DESTINATION_TERMINAL, object.destination().terminal());
                contentValues.put(COLUMN_DESTINATION_GEO_SITE, object.destination().geoSite());
                contentValues.put(COLUMN_DESTINATION_CITY, object.destination().city());
                contentValues.put(COLUMN_DESTINATION_STATE, object.destination().state());
                contentValues.put(COLUMN_DESTINATION_COUNTRY, object.destination().country());
                contentValues.put(COLUMN_DESTINATION_COUNTRY_CODE, object.destination().countryCode());
                contentValues.put(COLUMN_DESTINATION_GEOID_CITY, object.destination().geoIdCity());
                contentValues.put(COLUMN_DESTINATION_SITE_TYPE, object.destination().siteType());
            }

            return contentValues;
        }

        // The order matters. Validation runs first, then the old containers are deleted, then the
        // new containers are written, and super.performPut writes the plan row last. The returned
        // PutResult describes only the plan row, not the container writes.
        @Override
        public PutResult performPut(@NonNull final StorIOSQLite storIOSQLite, final TransportPlan transportPlan) {

            // A null or empty container list is rejected before anything is deleted, so the throw
            // leaves the stored containers as they were. NullPointerException is thrown for the
            // empty case too.
            if (transportPlan.containers() == null || transportPlan.containers().size() == 0) {
                throw new NullPointerException("NO CONTAINERS TO SAVE");
            }

            // A followed plan must carry a shipment id, while a plan that is not followed may be
            // saved without one.
            if (transportPlan.isFollowed() && transportPlan.shipmentId() == null) {
                throw new NullPointerException("NO SHIPMENT ID");
            }

            // Replace the plan's stored containers with the current ones
            storIOSQLite
                    .delete()
                    .byQuery(DeleteQuery.builder()
                            .table("containers")
                            .where("parent_id = ?")
                            .whereArgs(transportPlan.tpDoc())
                            .build())
                    .prepare()
                    .executeAsBlocking();

            // Each container is rebuilt with parentId set to the plan's tpDoc, so the containers
            // query in the get resolver finds it again. For example, a plan with three containers
            // yields three container rows, and all three have parent_id equal to that plan's
            // tp_doc.
            final List<Container> resultList = new ArrayList<>();
            for (Container container : transportPlan.containers()) {
                resultList.add(container.toBuilder().parentId(transportPlan.tpDoc()).build());
            }

            // The containers and the plan row go through separate blocking puts. If the plan put
            // fails, the new containers have already been saved.
            storIOSQLite.put().objects(resultList).prepare().executeAsBlocking();
            return super.performPut(storIOSQLite, transportPlan);
        }
    };

    // Containers are loaded from the child table for each plan
    public static final GetResolver<TransportPlan> GET_RESOLVER = new DefaultGetResolver<TransportPlan>() {

        // Keeps the StorIOSQLite of the running get so mapFromCursor can query containers
        private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

        // Both performGet overloads record the instance before they delegate, so mapFromCursor
        // finds it whether the get was built from a Query or a RawQuery. Each thread sees only the
        // value its own get stored.
        @Override
        public Cursor performGet(@NonNull StorIOSQLite storIOSQLite, @NonNull RawQuery rawQuery) {
            storIOSQLiteFromPerformGet.set(storIOSQLite);
            return super.performGet(storIOSQLite, rawQuery);
        }

        @Override
        public Cursor performGet(@NonNull StorIOSQLite storIOSQLite, @NonNull Query query) {
            storIOSQLiteFromPerformGet.set(storIOSQLite);
            return super.performGet(storIOSQLite, query);
        }

        // mapFromCursor runs one blocking containers query for every row it maps. It must run on
        // the thread that called performGet, because it takes the StorIOSQLite from that thread's
        // value.
        @NonNull
        @Override
        public TransportPlan mapFromCursor(@NonNull Cursor cursor) {

            StorIOSQLite storIOSQLite = storIOSQLiteFromPerformGet.get();
            // The plan's tp_doc serves as the parent_id filter for its containers.
            String tpDoc = cursor.getString(cursor.getColumnIndex(COLUMN_TP_DOC));

            List<Container> containers = storIOSQLite
                    .get().listOfObjects(Container.class).withQuery(Query.builder()
                            .table("containers")
                            .where("parent_id = ?")
                            .whereArgs(tpDoc)
                            .build())
                    .prepare()
                    .executeAsBlocking();

            // Origin and destination are always built here. A plan read back never has a null
            // location, even if it was saved without one; in that case the Location fields hold
            // whatever the cursor returns for those columns. Each boolean is true only when the
            // stored int equals 1.
            return TransportPlan.builder()
                    .origin(Location.builder()
                            .terminal(cursor.getString(cursor.getColumnIndex(COLUMN_ORIGIN_TERMINAL)))
                            .geoSite(cursor.getString(cursor.getColumnIndex(COLUMN_ORIGIN_GEO_SITE)))
                            .city(cursor.getString(cursor.getColumnIndex(COLUMN_ORIGIN_CITY)))
                            .state(cursor.getString(cursor.getColumnIndex(COLUMN_ORIGIN_STATE)))
                            .country(cursor.getString(cursor.getColumnIndex(COLUMN_ORIGIN_COUNTRY)))
                            .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_ORIGIN_COUNTRY_CODE)))
                            .geoIdCity(cursor.getString(cursor.getColumnIndex(COLUMN_ORIGIN_GEOID_CITY)))
                            .siteType(cursor.getString(cursor.getColumnIndex(COLUMN_ORIGIN_SITE_TYPE)))
                            .build())
                    .destination(Location.builder()
                            .terminal(cursor.getString(cursor.getColumnIndex(COLUMN_DESTINATION_TERMINAL)))
                            .geoSite(cursor.getString(cursor.getColumnIndex(COLUMN_DESTINATION_GEO_SITE)))
                            .city(cursor.getString(cursor.getColumnIndex(COLUMN_DESTINATION_CITY)))
                            .state(cursor.getString(cursor.getColumnIndex(COLUMN_DESTINATION_STATE)))
                            .country(cursor.getString(cursor.getColumnIndex(COLUMN_DESTINATION_COUNTRY)))
                            .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_DESTINATION_COUNTRY_CODE)))
                            .geoIdCity(cursor.getString(cursor.getColumnIndex(COLUMN_DESTINATION_GEOID_CITY)))
                            .siteType(cursor.getString(cursor.getColumnIndex(COLUMN_DESTINATION_SITE_TYPE)))
                            .build())
                    .isFollowed(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_FOLLOWED)) == 1)
                    .isMuted(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_MUTED)) == 1)
                    .tpDoc(cursor.getString(cursor.getColumnIndex(COLUMN_TP_DOC)))
                    .isContainerSearch(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_CONTAINER_SEARCH)) == 1)
                    .containers(containers)
                    .containerId(cursor.getString(cursor.getColumnIndex(COLUMN_CONTAINER_ID)))
                    .shipmentId(cursor.getString(cursor.getColumnIndex(COLUMN_SHIPMENT_ID)))
                    .isCancelled(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_CANCELLED)) == 1)
                    .customer(cursor.getString(cursor.getColumnIndex(COLUMN_CUSTOMER)))
                    .build();
        }
    };

    /**
     * Deletes only the plan row that matches tp_doc. This resolver issues no delete on the
     * containers table.
     */
    public static final DeleteResolver<TransportPlan> DELETE_RESOLVER = new DefaultDeleteResolver<TransportPlan>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull TransportPlan object) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_TP_DOC + " = ?")
                    .whereArgs(object.tpDoc())
                    .build();
        }
    };

    /**
     * Selects every plan, with no filter and no ordering.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * Clears the transportPlan table. This query leaves the rows in the containers table
     * untouched.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();
}

/*
 * Maps Container objects to and from the containers table through StorIO resolvers, and keeps two
 * child tables, locations and latest, in step with each container row. A put first replaces the
 * child rows keyed by the container number and then writes the container row. A get reads the row
 * and runs two nested queries for its children, using the StorIOSQLite that performGet stores in a
 * thread-local. Unallocated containers are stored under their number prefixed with the parent id
 * and an underscore; the put and delete resolvers add that prefix and the get resolver strips it.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.Latest;
import com.brarimex.trackandtrace.data.model.Location;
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

public class ContainerTableMeta {
    public static final String TABLE = "containers";
    public static final String COLUMN_PARENT_ID = "parent_id";
    public static final String COLUMN_IS_FOLLOWED = "is_followed";
    public static final String COLUMN_IS_MUTED = "is_muted";
    public static final String COLUMN_CONTAINER_NUM = "container_num";
    public static final String COLUMN_CONTAINER_SIZE = "container_size";
    public static final String COLUMN_CONTAINER_TYPE = "container_type";
    public static final String COLUMN_ISO_CODE = "iso_code";
    public static final String COLUMN_OPERATOR = "operator";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_ETA_FINAL_DELIVERY = "eta_final_delivery";
    public static final String COLUMN_IS_REALLOCATED = "reallocated";
    public static final String COLUMN_SHIPMENT_ID = "shipment_id";
    public static final String COLUMN_IS_CANCELLED = "is_cancelled";
    public static final String COLUMN_CUSTOMER = "customer";

    /**
     * Writes a container and its child rows; the update and both child deletes match on
     * container_num, so that column is the row key.
     */
    public static final PutResolver<Container> PUT_RESOLVER = new DefaultPutResolver<Container>() {
        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull Container object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull Container object) {
            // For unallocated containers this matches the prefixed number, because performPut
            // rewrites the object before it calls super.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(ContainerTableMeta.COLUMN_CONTAINER_NUM + " = ? ")
                    .whereArgs(object.containerNum())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull Container object) {
            ContentValues contentValues = new ContentValues(11);

            contentValues.put(COLUMN_PARENT_ID, object.parentId());
            // The followed and muted flags are written as 1 or 0, and mapFromCursor turns them
            // back by comparing with 1.
            contentValues.put(COLUMN_IS_FOLLOWED, object.isFollowed() ? 1 : 0);
            contentValues.put(COLUMN_IS_MUTED, object.isMuted() ? 1 : 0);

            contentValues.put(COLUMN_CONTAINER_NUM, object.containerNum());
            contentValues.put(COLUMN_CONTAINER_SIZE, object.containerSize());
            contentValues.put(COLUMN_CONTAINER_TYPE, object.containerType());
            contentValues.put(COLUMN_ISO_CODE, object.isoCode());
            contentValues.put(COLUMN_OPERATOR, object.operator());

            contentValues.put(COLUMN_STATUS, object.status());
            contentValues.put(COLUMN_ETA_FINAL_DELIVERY, object.etaFinalDelivery());
            // These two flags are passed as they are rather than mapped to 1 or 0 here;
            // mapFromCursor still reads them with getInt and treats only 1 as true.
            contentValues.put(COLUMN_IS_REALLOCATED, object.isReallocated());
            contentValues.put(COLUMN_SHIPMENT_ID, object.shipmentId());
            contentValues.put(COLUMN_IS_CANCELLED, object.isCancelled());
            contentValues.put(COLUMN_CUSTOMER, object.customer());

            return contentValues;
        }


        @NonNull
        @Override
        public PutResult performPut(@NonNull StorIOSQLite storIOSQLite, @NonNull Container object) {
            // A followed container must carry a shipment id, otherwise the put stops here with a
            // NullPointerException before any table is touched.
            if (object.isFollowed() && object.shipmentId() == null)
                throw new NullPointerException("NO SHIPMENT ID");

            // Unallocated containers are stored under "parentId_containerNum"
            if (object.unallocated()) {
                // Example: parent id P7 and number C42 give the stored number P7_C42, and every
                // later step in this method uses that key.
                object = object.toBuilder().containerNum(object.parentId() + "_" + object.containerNum()).build();
            }

            // Existing location rows for this key are removed even when the new object has no
            // locations, so a put always replaces the stored list and never adds to it.
            storIOSQLite.delete()
                    .byQuery(DeleteQuery.builder().table("locations")
                            .where("container_num = ?")
                            .whereArgs(object.containerNum())
                            .build())
                    .prepare()
                    .executeAsBlocking();

            if (object.locations() != null) {
                List<Location> locations = new ArrayList<>();
                for (Location location : object.locations()) {
                    // Each location is rebuilt with the container's stored key so that the get
                    // resolver's query on container_num finds it again.
                    location = location.toBuilder().containerNum(object.containerNum()).build();
                    locations.add(location);
                }
                storIOSQLite.put()
                        .objects(locations)
                        .prepare()
                        .executeAsBlocking();
            }


            // The same replace pattern applies to the latest row: delete by key, then insert only
            // if the object has one, so a null latest clears the stored row.
            storIOSQLite.delete()
                    .byQuery(DeleteQuery.builder().table("latest")
                            .where("container_num =? ")
                            .whereArgs(object.containerNum())
                            .build())
                    .prepare()
                    .executeAsBlocking();
            if (object.latest() != null) {
                Latest latest = object.latest().toBuilder().containerNum(object.containerNum()).build();
                storIOSQLite.put()
                        .object(latest)
                        .prepare()
                        .executeAsBlocking();
            }

            // The container row is written last by the default resolver, which updates the row
            // matched by mapToUpdateQuery or inserts one when none matches.
            return super.performPut(storIOSQLite, object);
        }
    };

    public static final GetResolver<Container> GET_RESOLVER = new DefaultGetResolver<Container>() {
        // Carries the StorIOSQLite from performGet to mapFromCursor, which gets only a cursor;
        // this relies on the mapping running on the same thread that called performGet.
        private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

        @NonNull
        @Override
        public Cursor performGet(@NonNull StorIOSQLite storIOSQLite, @NonNull RawQuery rawQuery) {
            // Both performGet overloads set the thread-local before querying, so any mapFromCursor
            // call that follows on this thread finds it.
            storIOSQLiteFromPerformGet.set(storIOSQLite);
            return super.performGet(storIOSQLite, rawQuery);
        }

        @NonNull
        @Override
        public Cursor performGet(@NonNull StorIOSQLite storIOSQLite, @NonNull Query query) {
            storIOSQLiteFromPerformGet.set(storIOSQLite);
            return super.performGet(storIOSQLite, query);
        }

        @NonNull
        @Override
        public Container mapFromCursor(@NonNull Cursor cursor) {
            StorIOSQLite storIOSQLite = storIOSQLiteFromPerformGet.get();

            // The stored key, still carrying any parent-id prefix, is the key the child rows were
            // saved under, so both nested queries use it before the prefix is stripped below.
            String containerNum = cursor.getString(cursor.getColumnIndex(ContainerTableMeta.COLUMN_CONTAINER_NUM));

            List<Location> locations = storIOSQLite.get()
                    .listOfObjects(Location.class)
                    .withQuery(Query.builder()
                            .table("locations")
                            .where("container_num = ?")
                            .whereArgs(containerNum)
                            .build())
                    .prepare()
                    .executeAsBlocking();


            // Gives null when no latest row exists for this key, and the container is then built
            // with a null latest.
            Latest latest = storIOSQLite.get().object(Latest.class)
                    .withQuery(Query.builder()
                            .table("latest")
                            .where("container_num = ?")
                            .whereArgs(containerNum)
                            .build())
                    .prepare()
                    .executeAsBlocking();

            Container container = Container.builder()
                    .parentId(cursor.getString(cursor.getColumnIndex(ContainerTableMeta.COLUMN_PARENT_ID)))
                    .isFollowed(cursor.getInt(cursor.getColumnIndex(ContainerTableMeta.COLUMN_IS_FOLLOWED)) == 1)
                    .isMuted(cursor.getInt(cursor.getColumnIndex(ContainerTableMeta.COLUMN_IS_MUTED)) == 1)

                    .containerNum(cursor.getString(cursor.getColumnIndex(ContainerTableMeta.COLUMN_CONTAINER_NUM)))
                    .containerSize(cursor.getString(cursor.getColumnIndex(ContainerTableMeta.COLUMN_CONTAINER_SIZE)))
                    .containerType(cursor.getString(cursor.getColumnIndex(ContainerTableMeta.COLUMN_CONTAINER_TYPE)))
                    .isoCode(cursor.getString(cursor.getColumnIndex(ContainerTableMeta.COLUMN_ISO_CODE)))
                    .operator(cursor.getString(cursor.getColumnIndex(ContainerTableMeta.COLUMN_OPERATOR)))

                    .locations(locations)

                    .etaFinalDelivery(cursor.getString(cursor.getColumnIndex(ContainerTableMeta.COLUMN_ETA_FINAL_DELIVERY)))
                    .latest(latest)
                    .status(cursor.getString(cursor.getColumnIndex(ContainerTableMeta.COLUMN_STATUS)))
                    .isReallocated(cursor.getInt(cursor.getColumnIndex(ContainerTableMeta.COLUMN_IS_REALLOCATED)) == 1)
                    .shipmentId(cursor.getString(cursor.getColumnIndex(ContainerTableMeta.COLUMN_SHIPMENT_ID)))
                    .isCancelled(cursor.getInt(cursor.getColumnIndex(ContainerTableMeta.COLUMN_IS_CANCELLED)) == 1)
                    .customer(cursor.getString(cursor.getColumnIndex((ContainerTableMeta.COLUMN_CUSTOMER))))
                    .build();

            // Strip the parent id prefix used for unallocated containers
            if (container.containerNum().contains("_")) {
                // Example: P7_C42 splits into P7 and C42, and the container keeps C42, the number
                // the caller put.
                String[] numbers = container.containerNum().split("_");
                container = container.toBuilder().containerNum(numbers[1]).build();
            }

            return container;

        }
    };


    /**
     * Rebuilds the same prefixed key as performPut, so an unallocated container is deleted under
     * the number it was stored with.
     */
    public static final DeleteResolver<Container> DELETE_RESOLVER = new DefaultDeleteResolver<Container>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull Container object) {
            if (object.unallocated()) {
                object = object.toBuilder().containerNum(object.parentId() + "_" + object.containerNum()).build();
            }

            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(ContainerTableMeta.COLUMN_CONTAINER_NUM + " = ?")
                    .whereArgs(object.containerNum())
                    .build();
        }

    };


    /**
     * Has no where clause, so it empties the containers table; it does not touch the locations or
     * latest tables.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();

    /**
     * Selects every container row; when read with GET_RESOLVER, each row also loads its children.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();


}

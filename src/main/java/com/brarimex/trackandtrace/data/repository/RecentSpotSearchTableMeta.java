/*
 * Maps RecentSpotSearch values onto single flat rows of recent_spot_searches for StorIO. Each
 * search holds an origin and a destination SpotLocation, a SelectedCommodity, container and
 * haulage enums, a container quantity and weight, and a search time. The put resolver flattens
 * these nested objects into prefixed columns, and the get resolver rebuilds them from the same
 * columns by name. Puts and deletes both identify a row by origin code, container ordinal and
 * destination code, so repeating a search for the same route and container rewrites the existing
 * row. QUERY_ALL returns only the five most recent rows by search time.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.SpotContainerEnum;
import com.brarimex.trackandtrace.data.model.spot.RecentSpotSearch;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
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

public class RecentSpotSearchTableMeta {

    /**
     * When rows are written only through PUT_RESOLVER, the table holds one row for each distinct
     * combination of origin code, container and destination code.
     */
    public static final String TABLE = "recent_spot_searches";

    // ================= Autocomplete Location POJO =========================

    public static final String ORIGIN_GEO_LOCATION_ID = "origin_location_brarimexGeoLocationId";

    /**
     * Each origin column holds one SpotLocation field and shares the origin_location_ prefix. The
     * destination block below repeats the same ten fields under its own prefix.
     */
    public static final String ORIGIN_LOCATION_COUNTRY_NAME = "origin_location_country_name";

    public static final String ORIGIN_LOCATION_COUNTRY_CODE = "origin_location_country_code";

    public static final String ORIGIN_LOCATION_CITY_NAME = "origin_location_city_name";

    public static final String ORIGIN_LOCATION_REGION_CODE = "origin_location_region_code";

    public static final String ORIGIN_LOCATION_REGION_NAME = "origin_location_region_name";

    /**
     * The origin and destination values in this column form two of the three parts of the row key
     * used by the update and delete queries.
     */
    public static final String ORIGIN_LOCATION_BRARIMEX_RKST_CODE = "origin_location_brarimex_rkst_code";

    public static final String ORIGIN_LOCATION_BRARIMEX_RKTS_CODE = "origin_location_brarimex_rkts_code";

    public static final String ORIGIN_LOCATION_COUNTRY_GEOID = "origin_location_country_geoid";

    public static final String ORIGIN_LOCATION_UNLOC_CODE = "origin_location_unloc";

    /**
     * The destination block mirrors the origin columns one for one, and mapFromCursor reads each
     * of them into the destination SpotLocation builder.
     */
    public static final String DESTINATION_GEO_LOCATION_ID = "destination_location_brarimexGeoLocationId";

    public static final String DESTINATION_LOCATION_COUNTRY_NAME = "destination_location_country_name";

    public static final String DESTINATION_LOCATION_COUNTRY_CODE = "destination_location_country_code";

    public static final String DESTINATION_LOCATION_CITY_NAME = "destination_location_city_name";

    public static final String DESTINATION_LOCATION_REGION_CODE = "destination_location_region_code";

    public static final String DESTINATION_LOCATION_REGION_NAME = "destination_location_region_name";

    /**
     * This column is matched together with the origin code and the container ordinal when a put or
     * delete locates an existing row.
     */
    public static final String DESTINATION_LOCATION_BRARIMEX_RKST_CODE = "destination_location_brarimex_rkst_code";

    public static final String DESTINATION_LOCATION_BRARIMEX_RKTS_CODE = "destination_location_brarimex_rkts_code";

    public static final String DESTINATION_LOCATION_COUNTRY_GEOID = "destination_location_country_geoid";

    public static final String DESTINATION_LOCATION_UNLOC_CODE = "destination_location_unloc";

    // ================= Selected Commodity POJO =========================

    public static final String COMMODITY_NAME = "commodity_name";

    /**
     * The commodity columns are read back as strings. None of them is part of the row key, so
     * repeating a search with a different commodity overwrites the stored commodity.
     */
    public static final String COMMODITY_CODE = "commodity_code";

    public static final String COMMODITY_GROUP_CODE = "commodity_group_code";

    public static final String COMMODITY_GROUP_NAME = "commodity_group_name";

    public static final String COMMODITY_SYSTEM_CD = "commodity_system_cd";

    public static final String COMMODITY_US_FLAG_INDICATOR = "commodity_us_flag_indicator";

    public static final String COMMODITY_GROUP_TYPE = "commodity_group_type";


    // ====================================================================


    public static final String FROM_HAULAGE = "from_haulage";

    /**
     * FROM_HAULAGE and this column store Haulage enum ordinals, not names. Adding or reordering
     * Haulage constants therefore changes what older rows decode to.
     */
    public static final String TO_HAULAGE = "to_haulage";

    /**
     * Stores the SpotContainerEnum ordinal, which is also the middle part of the row key. Two
     * searches on the same route with different container types therefore keep separate rows.
     */
    public static final String CONTAINER = "container";

    /**
     * Holds the number of containers, written as given and read back as an int.
     */
    public static final String CONTAINER_QUANTITY = "container_quantity";

    public static final String CONTAINER_WEIGHT = "container_weight";

    /**
     * Holds the search time in epoch milliseconds, and QUERY_ALL sorts on it. A put rewrites this
     * value, so repeating a search moves its row to the top.
     */
    public static final String COLUMN_SEARCH_TIME = "search_time";

    /**
     * StorIO's DefaultPutResolver checks for rows matching the where clause of mapToUpdateQuery.
     * If none match, it inserts using mapToInsertQuery; otherwise it updates the matching rows.
     * Both paths write the values from mapToContentValues.
     */
    public static final PutResolver<RecentSpotSearch> PUT_RESOLVER = new DefaultPutResolver<RecentSpotSearch>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull RecentSpotSearch recentSpotSearch) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull RecentSpotSearch recentSpotSearch) {
            // Example: a search from origin code A to destination code B with container ordinal 2
            // updates any existing A, 2, B row, replacing all its other columns including search
            // time. A search from origin A with container ordinal 3 instead inserts a new row.
            return UpdateQuery.builder()
                    .table(TABLE)
                    // If container type is same then we update the rate
                    .where(ORIGIN_LOCATION_BRARIMEX_RKST_CODE + " = ?" + " AND "
                            + CONTAINER + " = ?" + " AND " + DESTINATION_LOCATION_BRARIMEX_RKST_CODE + "=?")
                    .whereArgs(recentSpotSearch.origin().brarimexRkstCode(),
                            recentSpotSearch.container().ordinal(), recentSpotSearch.destination().brarimexRkstCode())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull RecentSpotSearch recentSpotSearch) {
            // Every column is written, so an update replaces the whole row rather than only the
            // changed fields. The order of the puts has no effect on the stored row.
            final ContentValues contentValues = new ContentValues(29);

            // ================= Origin Location =========================
            contentValues.put(ORIGIN_GEO_LOCATION_ID, recentSpotSearch.origin().brarimexGeoLocationId());
            // origin(), destination() and commodity() must all be non-null. A null nested object
            // throws NullPointerException before any row is written.
            contentValues.put(ORIGIN_LOCATION_COUNTRY_NAME, recentSpotSearch.origin().countryName());
            contentValues.put(ORIGIN_LOCATION_COUNTRY_CODE, recentSpotSearch.origin().countryCode());
            contentValues.put(ORIGIN_LOCATION_CITY_NAME, recentSpotSearch.origin().cityName());
            contentValues.put(ORIGIN_LOCATION_REGION_CODE, recentSpotSearch.origin().regionCode());
            contentValues.put(ORIGIN_LOCATION_REGION_NAME, recentSpotSearch.origin().regionName());
            // This value also goes into the where clause of both the update and the delete, so
            // changing how it is produced changes which row a search matches.
            contentValues.put(ORIGIN_LOCATION_BRARIMEX_RKST_CODE, recentSpotSearch.origin().brarimexRkstCode());
            contentValues.put(ORIGIN_LOCATION_BRARIMEX_RKTS_CODE, recentSpotSearch.origin().brarimexRktsCode());
            contentValues.put(ORIGIN_LOCATION_COUNTRY_GEOID, recentSpotSearch.origin().countryGeoId());
            contentValues.put(ORIGIN_LOCATION_UNLOC_CODE, recentSpotSearch.origin().unLOCcode());

            // ================= Destination Location =========================
            contentValues.put(DESTINATION_GEO_LOCATION_ID, recentSpotSearch.destination().brarimexGeoLocationId());
            contentValues.put(DESTINATION_LOCATION_COUNTRY_NAME, recentSpotSearch.destination().countryName());
            contentValues.put(DESTINATION_LOCATION_COUNTRY_CODE, recentSpotSearch.destination().countryCode());
            contentValues.put(DESTINATION_LOCATION_CITY_NAME, recentSpotSearch.destination().cityName());
            contentValues.put(DESTINATION_LOCATION_REGION_CODE, recentSpotSearch.destination().regionCode());
            contentValues.put(DESTINATION_LOCATION_REGION_NAME, recentSpotSearch.destination().regionName());
            contentValues.put(DESTINATION_LOCATION_BRARIMEX_RKST_CODE, recentSpotSearch.destination().brarimexRkstCode());
            contentValues.put(DESTINATION_LOCATION_BRARIMEX_RKTS_CODE, recentSpotSearch.destination().brarimexRktsCode());
            contentValues.put(DESTINATION_LOCATION_COUNTRY_GEOID, recentSpotSearch.destination().countryGeoId());
            contentValues.put(DESTINATION_LOCATION_UNLOC_CODE, recentSpotSearch.destination().unLOCcode());

            // ================= Commodity =========================

            contentValues.put(COMMODITY_NAME, recentSpotSearch.commodity().commodityName());
            // Commodity fields are copied as they are, and a null field is stored as SQL NULL.
            contentValues.put(COMMODITY_CODE, recentSpotSearch.commodity().commodityCode());
            contentValues.put(COMMODITY_GROUP_CODE, recentSpotSearch.commodity().commodityGroupCode());
            contentValues.put(COMMODITY_GROUP_TYPE, recentSpotSearch.commodity().commodityGroupType());
            contentValues.put(COMMODITY_GROUP_NAME, recentSpotSearch.commodity().commodityGroupName());
            contentValues.put(COMMODITY_SYSTEM_CD, recentSpotSearch.commodity().commoditySystemCd());
            contentValues.put(COMMODITY_US_FLAG_INDICATOR, recentSpotSearch.commodity().usFlagIndicator());

            // ================= Container and haulage =========================

            contentValues.put(CONTAINER, recentSpotSearch.container().ordinal());
            // Enums are stored as ordinals; for example, the third Haulage constant is stored as
            // 2. GET_RESOLVER turns each ordinal back into a constant with values()[n].
            contentValues.put(FROM_HAULAGE, recentSpotSearch.fromHaulage().ordinal());
            contentValues.put(TO_HAULAGE, recentSpotSearch.toHaulage().ordinal());
            // Quantity and weight are put as given and read back with getInt.
            contentValues.put(CONTAINER_QUANTITY, recentSpotSearch.numberOfContainers());
            contentValues.put(CONTAINER_WEIGHT, recentSpotSearch.containerWeight());

            // ================= Search time =========================

            contentValues.put(COLUMN_SEARCH_TIME, recentSpotSearch.searchTime().getMillis());
            return contentValues;
        }
    };


    /**
     * Rebuilds the nested objects from one row by looking up each column by name, so the cursor
     * must include every column defined above.
     */
    public static final GetResolver<RecentSpotSearch> GET_RESOLVER = new DefaultGetResolver<RecentSpotSearch>() {

        @NonNull
        @Override
        public RecentSpotSearch mapFromCursor(@NonNull Cursor cursor) {
            // A stored ordinal outside an enum's range, such as 5 when Haulage has fewer
            // constants, throws ArrayIndexOutOfBoundsException from values()[n]. The stored millis
            // become a Joda DateTime in the default time zone.
            return RecentSpotSearch.builder()
                    .origin(SpotLocation.builder()
                            .brarimexGeoLocationId(cursor.getString(cursor.getColumnIndex(ORIGIN_GEO_LOCATION_ID)))
                            .countryName(cursor.getString(cursor.getColumnIndex(ORIGIN_LOCATION_COUNTRY_NAME)))
                            .countryCode(cursor.getString(cursor.getColumnIndex(ORIGIN_LOCATION_COUNTRY_CODE)))
                            .cityName(cursor.getString(cursor.getColumnIndex(ORIGIN_LOCATION_CITY_NAME)))
                            .regionCode(cursor.getString(cursor.getColumnIndex(ORIGIN_LOCATION_REGION_CODE)))
                            .regionName(cursor.getString(cursor.getColumnIndex(ORIGIN_LOCATION_REGION_NAME)))
                            .brarimexRkstCode(cursor.getString(cursor.getColumnIndex(ORIGIN_LOCATION_BRARIMEX_RKST_CODE)))
                            .brarimexRktsCode(cursor.getString(cursor.getColumnIndex(ORIGIN_LOCATION_BRARIMEX_RKTS_CODE)))
                            .countryGeoId(cursor.getString(cursor.getColumnIndex(ORIGIN_LOCATION_COUNTRY_GEOID)))
                            .unLOCcode(cursor.getString(cursor.getColumnIndex(ORIGIN_LOCATION_UNLOC_CODE)))
                            .build())
                    .destination(SpotLocation.builder()
                            .brarimexGeoLocationId(cursor.getString(cursor.getColumnIndex(DESTINATION_GEO_LOCATION_ID)))
                            .countryName(cursor.getString(cursor.getColumnIndex(DESTINATION_LOCATION_COUNTRY_NAME)))
                            .countryCode(cursor.getString(cursor.getColumnIndex(DESTINATION_LOCATION_COUNTRY_CODE)))
                            .cityName(cursor.getString(cursor.getColumnIndex(DESTINATION_LOCATION_CITY_NAME)))
                            .regionCode(cursor.getString(cursor.getColumnIndex(DESTINATION_LOCATION_REGION_CODE)))
                            .regionName(cursor.getString(cursor.getColumnIndex(DESTINATION_LOCATION_REGION_NAME)))
                            .brarimexRktsCode(cursor.getString(cursor.getColumnIndex(DESTINATION_LOCATION_BRARIMEX_RKTS_CODE)))
                            .brarimexRkstCode(cursor.getString(cursor.getColumnIndex(DESTINATION_LOCATION_BRARIMEX_RKST_CODE)))
                            .countryGeoId(cursor.getString(cursor.getColumnIndex(DESTINATION_LOCATION_COUNTRY_GEOID)))
                            .unLOCcode(cursor.getString(cursor.getColumnIndex(DESTINATION_LOCATION_UNLOC_CODE)))
                            .build())
                    .commodity(SelectedCommodity.builder()
                            .commodityCode(cursor.getString(cursor.getColumnIndex(COMMODITY_CODE)))
                            .commodityName(cursor.getString(cursor.getColumnIndex(COMMODITY_NAME)))
                            .commodityGroupCode(cursor.getString(cursor.getColumnIndex(COMMODITY_GROUP_CODE)))
                            .commodityGroupType(cursor.getString(cursor.getColumnIndex(COMMODITY_GROUP_TYPE)))
                            .commodityGroupName(cursor.getString(cursor.getColumnIndex(COMMODITY_GROUP_NAME)))
                            .commoditySystemCd(cursor.getString(cursor.getColumnIndex(COMMODITY_SYSTEM_CD)))
                            .usFlagIndicator(cursor.getString(cursor.getColumnIndex(COMMODITY_US_FLAG_INDICATOR)))
                            .build())
                    .fromHaulage(Haulage.values()[cursor.getInt(cursor.getColumnIndex(FROM_HAULAGE))])
                    .toHaulage(Haulage.values()[cursor.getInt(cursor.getColumnIndex(TO_HAULAGE))])
                    .container(SpotContainerEnum.values()[cursor.getInt(cursor.getColumnIndex(CONTAINER))])
                    .numberOfContainers(cursor.getInt(cursor.getColumnIndex(CONTAINER_QUANTITY)))
                    .containerWeight(cursor.getInt(cursor.getColumnIndex(CONTAINER_WEIGHT)))
                    .searchTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SEARCH_TIME))))
                    .build();
        }
    };

    /**
     * Deletes by the same three-part key as the update query. It removes the row for that origin,
     * container and destination whatever commodity or time the passed search carries.
     */
    public static final DeleteResolver<RecentSpotSearch> DELETE_RESOLVER = new DefaultDeleteResolver<RecentSpotSearch>() {

        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull RecentSpotSearch recentSpotSearch) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(ORIGIN_LOCATION_BRARIMEX_RKST_CODE + " = ?" + " AND "
                            + CONTAINER + " = ?" + " AND " + DESTINATION_LOCATION_BRARIMEX_RKST_CODE + " = ?")
                    .whereArgs(recentSpotSearch.origin().brarimexRkstCode(),
                            recentSpotSearch.container().ordinal(), recentSpotSearch.destination().brarimexRkstCode())
                    .build();
        }
    };

    /**
     * Returns rows newest first by search time, capped at five. Older rows stay in the table but
     * are not returned by this query.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .orderBy(RecentSpotSearchTableMeta.COLUMN_SEARCH_TIME + " DESC")
            .limit(5)
            .build();
}

/*
 * Maps SpotLocationSelection objects onto the flat SpotLocation_selections table for StorIO; each
 * object is a SpotLocation plus a from flag and a selection time. The put resolver flattens the
 * nested location into eight text columns and adds the flag and the time. The get resolver
 * rebuilds both objects from one row. Update and delete both match on the pair of geo location id
 * and is_from. So the same location can be stored twice, once with isFrom true and once false, and
 * re-selecting it with the same flag replaces its row.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationSelection;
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

public class SpotLocationSelectionTableMeta {

    public static final String TABLE = "SpotLocation_selections";

    static final String COLUMN_LOCATION_TYPE = "type";
    static final String COLUMN_LOCATION_CountryName = "countryName";
    static final String COLUMN_LOCATION_CountryCode = "countryCode";
    static final String COLUMN_LOCATION_CityName = "cityName";
    static final String COLUMN_LOCATION_regionName = "regionName";
    static final String COLUMN_LOCATION_MAERSKRKTSCODFE = "brarimexRkstCode";
    static final String COLUMN_LOCATION_LOCATION_ID = "brarimexGeoLocationId";
    static final String COLUMN_LOCATION_UN_LOC_CODE = "brarimexUNLocationCode";
    static final String COLUMN_IS_FROM = "is_from";
    static final String COLUMN_SELECTION_TIME = "selection_time";


    /**
     * DefaultPutResolver runs the update first and inserts only if no row matched. Putting
     * location G with isFrom true a second time rewrites that row and refreshes selection_time,
     * while the same G with isFrom false adds a separate row.
     */
    public static final PutResolver<SpotLocationSelection> PUT_RESOLVER = new DefaultPutResolver<SpotLocationSelection>() {
        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull SpotLocationSelection object) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull SpotLocationSelection object) {
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_LOCATION_LOCATION_ID + " = ? AND " + COLUMN_IS_FROM + " = ?")
                    .whereArgs(object.location().brarimexGeoLocationId(), object.isFrom() ? 1 : 0)
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull SpotLocationSelection object) {
            // 9 is only an initial capacity hint; ten values are put below, and ContentValues
            // grows as needed.
            final ContentValues contentValues = new ContentValues(9);

            contentValues.put(COLUMN_LOCATION_TYPE, object.location().type());
            contentValues.put(COLUMN_LOCATION_CountryName, object.location().countryName());
            contentValues.put(COLUMN_LOCATION_CountryCode, object.location().countryCode());
            contentValues.put(COLUMN_LOCATION_CityName, object.location().cityName());
            contentValues.put(COLUMN_LOCATION_regionName, object.location().regionName());
            contentValues.put(COLUMN_LOCATION_MAERSKRKTSCODFE, object.location().brarimexRkstCode());
            contentValues.put(COLUMN_LOCATION_LOCATION_ID, object.location().brarimexGeoLocationId());
            contentValues.put(COLUMN_LOCATION_UN_LOC_CODE, object.location().unLOCcode());
            contentValues.put(COLUMN_IS_FROM, object.isFrom() ? 1 : 0);
            // Stored as epoch milliseconds from Joda's getMillis, so the column holds a long that
            // keeps the instant to the millisecond but not its time zone.
            contentValues.put(COLUMN_SELECTION_TIME, object.selectionTime().getMillis());


            return contentValues;
        }
    };
    public static final GetResolver<SpotLocationSelection> GET_RESOLVER = new DefaultGetResolver<SpotLocationSelection>() {
        @NonNull
        @Override
        public SpotLocationSelection mapFromCursor(@NonNull Cursor cursor) {
            return SpotLocationSelection.builder()
                    .location(SpotLocation.builder()
                            .type(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_TYPE)))
                            .cityName(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_CityName)))
                            .countryCode(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_CountryCode)))
                            .countryName(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_CountryName)))
                            .regionName(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_regionName)))
                            .brarimexRkstCode(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_MAERSKRKTSCODFE)))
                            .brarimexGeoLocationId(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_LOCATION_ID)))
                            .unLOCcode(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_UN_LOC_CODE)))
                            .build())
                    .isFrom(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_FROM)) == 1)
                    .selectionTime(new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_SELECTION_TIME))))
                    .build();
        }
    };
    public static final DeleteResolver<SpotLocationSelection> DELETE_RESOLVER = new DefaultDeleteResolver<SpotLocationSelection>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull SpotLocationSelection object) {
            // Deletes by the same geo id and flag pair as the update. Removing a location's isFrom
            // true selection leaves any row for the same location with isFrom false in place.
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_LOCATION_LOCATION_ID + " = ? AND " + COLUMN_IS_FROM + " = ?")
                    .whereArgs(object.location().brarimexGeoLocationId(), object.isFrom() ? 1 : 0)
                    .build();
        }
    };

    /**
     * Returns all selections with no ordering, so a caller that wants the newest first must sort
     * by selectionTime itself.
     */
    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();
}

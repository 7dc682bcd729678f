/*
 * Defines the shipments table name and its column names as string constants, so SQL and cursor
 * code can share one spelling of each name. The columns fall into four is_ flags, a departure
 * block and an arrival block. Several time columns come in pairs: one plain and one with a _utc
 * suffix.
 */
package com.brarimex.trackandtrace.data.repository;

public class ShipmentTableMeta {
    public static final String TABLE = "shipments";

    /**
     * _id is the column name Android's CursorAdapter requires in a cursor, which is why it keeps
     * the leading underscore unlike the other names.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_CUSTOMER = "customer";
    public static final String COLUMN_IS_FAVOURITE = "is_favourite";
    public static final String COLUMN_IS_FOLLOWED = "is_followed";
    public static final String COLUMN_IS_MUTED = "is_muted";
    public static final String COLUMN_IS_CANCELLED = "is_cancelled";

    public static final String COLUMN_DEPARTURE_VESSEL = "departure_vessel";
    public static final String COLUMN_DEPARTURE_VOYAGE = "departure_voyage";
    public static final String COLUMN_DEPARTURE_TERMINAL = "departure_terminal";
    public static final String COLUMN_DEPARTURE_TERMINAL_CODE = "departure_terminal_code";
    public static final String COLUMN_DEPARTURE_CITY = "departure_city";
    public static final String COLUMN_DEPARTURE_COUNTRY = "departure_country";
    public static final String COLUMN_DEPARTURE_SCHEDULED = "departure_scheduled";
    public static final String COLUMN_DEPARTURE_SCHEDULED_UTC = "departure_scheduled_utc";

    /**
     * Arrival keeps both a latest and an original ETA, each with a _utc twin, plus a reason column
     * for the latest one, so the current and the first estimate can be stored side by side.
     */
    public static final String COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED = "arrival_latest_eta_scheduled";
    public static final String COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED_UTC = "arrival_latest_eta_scheduled_utc";
    public static final String COLUMN_ARRIVAL_LATEST_ETA_REASON = "arrival_latest_eta_reason";
    public static final String COLUMN_ARRIVAL_ORIGINAL_ETA = "arrival_original_eta";
    public static final String COLUMN_ARRIVAL_ORIGINAL_ETA_UTC = "arrival_original_eta_utc";
    public static final String COLUMN_ARRIVAL_TERMINAL = "arrival_terminal";
    public static final String COLUMN_ARRIVAL_TERMINAL_CODE = "arrival_terminal_code";
    public static final String COLUMN_ARRIVAL_VESSEL = "arrival_vessel";
    public static final String COLUMN_ARRIVAL_VOYAGE = "arrival_voyage";
    public static final String COLUMN_ARRIVAL_CITY = "arrival_city";
    public static final String COLUMN_ARRIVAL_COUNTRY = "arrival_country";


}

/*
 * Holds only the table and column names for the user_shipments table, with departure and arrival
 * fields, including vessel and voyage, laid out in flat columns. No resolvers or queries are
 * defined here, so any mapping code must use these constants to stay in step with the schema.
 */
package com.brarimex.trackandtrace.data.repository;

public class UserShipmentTableMeta {

    public static final String TABLE = "user_shipments";

    /**
     * The key column here is named _id, unlike the id column of user_bols.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_IS_FAVOURITE = "is_favourite";
    public static final String COLUMN_IS_MUTED = "is_muted";
    /**
     * The SQL name is isFollowed in camel case, unlike the other snake case columns, so raw SQL
     * must use this exact spelling.
     */
    public static final String COLUMN_IS_FOLLOWED = "isFollowed";
    public static final String COLUMN_IS_CANCELLED = "is_cancelled";
    public static final String COLUMN_CUSTOMER = "customer";

    /**
     * Departure and arrival each keep their own vessel and voyage columns.
     */
    public static final String COLUMN_DEPARTURE_VESSEL = "departure_vessel";
    public static final String COLUMN_DEPARTURE_VOYAGE = "departure_voyage";
    public static final String COLUMN_DEPARTURE_SCHEDULED = "departure_scheduled";
    public static final String COLUMN_DEPARTURE_SCHEDULED_UTC = "departure_scheduled_utc";
    public static final String COLUMN_DEPARTURE_CITY = "departure_city";
    public static final String COLUMN_DEPARTURE_COUNTRY = "departure_country";
    public static final String COLUMN_DEPARTURE_TERMINAL = "departure_terminal";
    public static final String COLUMN_DEPARTURE_TERMINAL_CODE = "departure_terminal_code";

    public static final String COLUMN_ARRIVAL_VESSEL = "arrival_vessel";
    public static final String COLUMN_ARRIVAL_VOYAGE = "arrival_voyage";
    public static final String COLUMN_ARRIVAL_CITY = "arrival_city";
    public static final String COLUMN_ARRIVAL_COUNTRY = "arrival_country";
    public static final String COLUMN_ARRIVAL_TERMINAL = "arrival_terminal";
    public static final String COLUMN_ARRIVAL_TERMINAL_CODE = "arrival_terminal_code";
    /**
     * The ETA columns come in local and UTC pairs, like the ETA columns of user_bols.
     */
    public static final String COLUMN_ARRIVAL_ORIGINAL_ETA = "arrival_original_eta";
    public static final String COLUMN_ARRIVAL_ORIGINAL_ETA_UTC = "arrival_original_eta_utc";
    public static final String COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED = "arrival_latest_eta_scheduled";
    public static final String COLUMN_ARRIVAL_LATEST_ETA_SCHEDULED_UTC = "arrival_latest_eta_scheduled_utc";
    public static final String COLUMN_ARRIVAL_LATEST_ETA_REASON = "arrival_latest_eta_reason";
}

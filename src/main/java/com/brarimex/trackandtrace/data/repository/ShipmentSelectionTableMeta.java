/*
 * Holds only the table name and two column names for shipment selections; this class defines no
 * resolvers or queries.
 */
package com.brarimex.trackandtrace.data.repository;

public class ShipmentSelectionTableMeta {

    public static final String TABLE = "shipment_selections";

    public static final String COLUMN_SHIPMENT_ID = "shipment_id";

    public static final String COLUMN_SELECTION_TIME = "selection_time";

}

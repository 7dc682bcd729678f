/*
 * Holds only the SQLite table and column names for the bills_of_lading table; mapping rows to
 * objects is done elsewhere.
 */
package com.brarimex.trackandtrace.data.repository;

public class BillOfLadingTableMeta {
    public static final String TABLE = "bills_of_lading";
    /**
     * "_id" is the row id column name that Android cursor adapters expect.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_USER_BOL_ID = "user_bol_id";
    public static final String COLUMN_UNALLOCATED_CONTAINERS = "unallocated_containers";
    public static final String COLUMN_TOTAL_CONTAINERS = "total_containers";
    public static final String COLUMN_CONTAINERS = "containers";
    public static final String COLUMN_PENDING_UPDATES = "pending_updates";
    public static final String COLUMN_HAS_NO_ID = "has_no_id";
}

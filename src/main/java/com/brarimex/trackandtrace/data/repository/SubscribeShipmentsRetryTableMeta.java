/*
 * Holds only a table name, with no columns, resolvers or queries, for code that refers to this
 * table.
 */
package com.brarimex.trackandtrace.data.repository;

public class SubscribeShipmentsRetryTableMeta {
    public static final String TABLE = "subscriberetry";
}

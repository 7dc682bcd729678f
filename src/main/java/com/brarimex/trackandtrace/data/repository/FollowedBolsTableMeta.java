/*
 * Names the followed_bols table; this class defines no row mappings.
 */
package com.brarimex.trackandtrace.data.repository;

public class FollowedBolsTableMeta {

    public static final String TABLE = "followed_bols";

}

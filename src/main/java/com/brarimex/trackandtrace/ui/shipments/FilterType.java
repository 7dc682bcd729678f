/*
 * Shipment filter kinds, each paired with a fixed label string that value() returns instead of the
 * constant name. For example, DATE_FILTER gives "DateFilter".
 */
package com.brarimex.trackandtrace.ui.shipments;

public enum FilterType {
    DATE_FILTER("DateFilter"),
    ROLE_FILTER("RoleFilter"),
    VESSEL_FILTER("VesselFilter"),
    TO_LOCATION_FILTER("ToLocationFilter"),
    FROM_LOCATION_FILTER("FromLocationFilter"),
    FROM_COUNTRY_FILTER("FromCountryFilter"),
    TO_COUNTRY_FILTER("ToCountryFilter"),
    BOOKED_BY_FILTER("BookedByFilter"),
    REEFER_FILTER("ReeferFilter");
    private final String value;

    FilterType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }
}

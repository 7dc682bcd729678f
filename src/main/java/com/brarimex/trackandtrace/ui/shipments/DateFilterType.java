/*
 * Date filter kinds for shipments; value() returns each constant's own name, such as "CREATION".
 */
package com.brarimex.trackandtrace.ui.shipments;

public enum DateFilterType {
    CREATION,
    TPDOC_ARRIVAL,
    TPDOC_DEPARTURE,
    ETA_CHANGES,
    BOOKED_BY,
    VERIFY_COPY,
    ORIGINAL,
    WAYBILL;

    public String value() {
        return name();
    }
}

/*
 * Lists the fields a tracking search can use. Each constant pairs two Android string resource ids,
 * one for a header and one for a field label.
 */
package com.brarimex.trackandtrace.data.model;

import com.brarimex.trackandtrace.R;

/**
 * Search criteria types with their header and label strings.
 */

public enum SearchCriteria {

    /**
     * Constructor arguments are in the order (header, label). SHIPMENT uses a distinct
     * "shipment_no" resource as its label.
     */
    SHIPMENT(R.string.tracking_shipment_number, R.string.tracking_shipment_no),
    CONTAINER(R.string.tracking_container_number, R.string.tracking_container_number_label),
    BILL_OF_LADING(R.string.tracking_bill_of_lading_number, R.string.tracking_bill_of_lading_number_label),
    ORIGIN(R.string.tracking_origin, R.string.tracking_origin_label),
    DESTINATION(R.string.tracking_destination, R.string.tracking_destination_label);

    SearchCriteria(int headerStringId, int labelStringId) {
        this.headerStringId = headerStringId;
        this.labelStringId = labelStringId;
    }

    /**
     * Holds resource ids, not text. Resolve them through Android resources before showing them.
     */
    private int headerStringId;

    private int labelStringId;

    public int headerStringId() {
        return headerStringId;
    }

    public int labelStringId() {
        return labelStringId;
    }
}

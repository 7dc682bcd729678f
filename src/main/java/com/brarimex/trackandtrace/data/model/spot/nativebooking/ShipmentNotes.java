/*
 * Interface fields are implicitly public static final, so these strings are compile-time constants
 * inlined into callers, which need recompiling if a value changes.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

public interface ShipmentNotes {

    String HAULAGE_DETAILS = "HaulageDetails";

    String ADDITIONAL_NOTES = "ADDITIONAL NOTES";

    String UCR_SHIPPER_UNIQUE_CONSIGNMENT = "UCR_SHIPPER_UNIQUE_CONSIGNMENT";

    String EXPORT_LICENSE_RECEIVED = "EXPORT_LICENSE_RECEIVED";

    String LOAD_ADDRESS = "LoadAddress";

    String LOAD_DATE = "LoadDate";

    String LOAD_TIME = "LoadTime";
}

/*
 * Mutable public-field holder for consignment reference, notes and export-licence flag.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

public class ReferenceInfo {
    public String consignmentReference;
    public String additionalNotes;
    public boolean ifExportLicence;
}

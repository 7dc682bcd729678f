/*
 * Carries the preliminary booking id and booking request id, both returned as strings.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class BookingSuccessResponse {
    @SerializedName("preliminaryBookingId")
    public String preliminaryBookingId;

    @SerializedName("bookingRequestId")
    public String bookingRequestId;
}

/*
 * Gson-mapped booking analytics record whose fields use the JSON keys in their annotations;
 * rollingSelected starts false and stays false when the JSON omits it.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking.analytics;

import com.google.gson.annotations.SerializedName;

public class Booking {
    @SerializedName("offer_ref")
    public String offerID;

    @SerializedName("tagId")
    public String tagID;

    @SerializedName("bookingNumber")
    public String bookingNumber;

    @SerializedName("rollingSelected")
    public boolean rollingSelected = false;

}

/*
 * Transport preferences: carrier code, earliest departure date as a string, import and export
 * service modes, and the RouteDetails with receipt, delivery and selected route.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class Transport {
    @SerializedName("carrierCode")
    public String carrierCode;

    @SerializedName("earliestDepartureDate")
    public String earliestDepartureDate;

    @SerializedName("importServiceMode")
    public String importServiceMode;

    @SerializedName("exportServiceMode")
    public String exportServiceMode;

    @SerializedName("routeDetails")
    public RouteDetails routeDetails;
}

/*
 * One schedule entry of a selected route: service and carrier codes, transport mode, transit time,
 * local departure and arrival strings, and start and end locations.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class BookingSchedule {
    @SerializedName("serviceCode")
    public String serviceCode;

    @SerializedName("inlandCarrierCode")
    public String inlandCarrierCode;

    @SerializedName("transportModeCode")
    public String transportModeCode;

    @SerializedName("transportMode")
    public TransportMode transportMode;

    @SerializedName("transitTime")
    public String transitTime;

    /**
     * Preset for new instances; Gson builds this class through its implicit no-arg constructor, so
     * MINUTES stays when the JSON lacks the key.
     */
    @SerializedName("transitTimeUnits")
    public String transitTimeUnits = "MINUTES";

    @SerializedName("originDepartureDateTimeLocal")
    public String originDepartureDateTimeLocal;

    @SerializedName("destinationArrivalDateTimeLocal")
    public String destinationArrivalDateTimeLocal;

    @SerializedName("startLocation")
    public Location startLocation;

    @SerializedName("endLocation")
    public Location endLocation;

}

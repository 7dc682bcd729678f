/*
 * Vessel identity: name, vessel code, call sign, IMO number and flag code, all strings.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class Vessel {
    @SerializedName("name")
    public String name;

    @SerializedName("brarimexVesselCode")
    public String brarimexVesselCode;

    @SerializedName("callSign")
    public String callSign;

    /**
     * JSON key is uppercase IMONumber, and Gson matches keys case-sensitively.
     */
    @SerializedName("IMONumber")
    public String IMONumber;

    @SerializedName("flagCode")
    public String flagCode;
}

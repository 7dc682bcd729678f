/*
 * Transport mode as a vessel plus an export voyage number string.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class TransportMode {
    @SerializedName("vessel")
    public Vessel vessel;

    @SerializedName("exportVoyageNumber")
    public String exportVoyageNumber;
}

/*
 * Pairs a container ISO code with a quantity, which stays 0 if absent.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class ContainerDetails {
    @SerializedName("isoCode")
    public String isoCode;

    @SerializedName("quantity")
    public int quantity;


}

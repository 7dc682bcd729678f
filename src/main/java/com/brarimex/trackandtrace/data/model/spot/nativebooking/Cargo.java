/*
 * Cargo type, commodity code, and a weight paired with its unit string.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class Cargo {
    @SerializedName("cargoType")
    public String cargoType;

    @SerializedName("brarimexCommodityCode")
    public String brarimexCommodityCode;

    /**
     * An int, so missing JSON leaves 0, and Gson always writes it.
     */
    @SerializedName("cargoWeight")
    public int cargoWeight;

    @SerializedName("weightMeasurementUnit")
    public String weightMeasurementUnit;
}

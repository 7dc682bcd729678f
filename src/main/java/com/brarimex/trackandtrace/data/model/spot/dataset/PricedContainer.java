/*
 * Gson-serialized description of a priced container type, with six string fields fixed at
 * construction.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

/**
 * The container type an offer is priced for.
 */
public class PricedContainer {

    @SerializedName("iso")
    private String iso;

    @SerializedName("size")
    private String size;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("type")
    private String type;

    /**
     * Java field containerName is written under the JSON key "name".
     */
    @SerializedName("name")
    private String containerName;

    @SerializedName("height")
    private String height;

    /**
     * There are no setters or getters, so the values can only be set here and read by Gson.
     */
    public PricedContainer(String iso, String size, String shortName, String type, String containerName, String height) {
        this.iso = iso;
        this.size = size;
        this.shortName = shortName;
        this.type = type;
        this.containerName = containerName;
        this.height = height;
    }
}

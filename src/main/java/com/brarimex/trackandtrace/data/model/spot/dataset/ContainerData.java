package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

/**
 * Identifies a container type by ISO code, type and short name.
 */
public class ContainerData {

    @SerializedName("iso")
    private String iso;

    @SerializedName("type")
    private String type;

    @SerializedName("shortName")
    private String shortName;

    public ContainerData(String iso, String type, String shortName) {
        this.iso = iso;
        this.type = type;
        this.shortName = shortName;
    }
}

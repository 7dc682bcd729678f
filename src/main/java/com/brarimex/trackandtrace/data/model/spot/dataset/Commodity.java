package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

/**
 * The commodity a container carries, sent with the dataset form.
 */
public class Commodity {

    @SerializedName("commodityCode")
    private String commodityCode;

    @SerializedName("commodityName")
    private String commodityName;

    public Commodity(String commodityCode, String commodityName) {
        this.commodityCode = commodityCode;
        this.commodityName = commodityName;
    }
}

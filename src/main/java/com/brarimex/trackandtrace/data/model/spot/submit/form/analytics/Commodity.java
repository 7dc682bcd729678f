/*
 * Gson model pairing a commodity code with its name, held by Container under the commodity key.
 */
package com.brarimex.trackandtrace.data.model.spot.submit.form.analytics;

import com.google.gson.annotations.SerializedName;

public class Commodity {
    @SerializedName("commodityCode")
    public String commodityCode;

    @SerializedName("commodityName")
    public String commodityName;
}

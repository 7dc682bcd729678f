/*
 * Gson model of four string fields held by Container under the data key; any key missing from the
 * JSON leaves its field null.
 */
package com.brarimex.trackandtrace.data.model.spot.submit.form.analytics;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("iso")
    public String iso;

    @SerializedName("shortName")
    public String shortName;

    @SerializedName("type")
    public String type;

    @SerializedName("name")
    public String name;
}

/*
 * Plain Gson model for a location in the spot offer form; each field uses the JSON key in its
 * annotation, and absent keys leave null.
 */
package com.brarimex.trackandtrace.data.model.spot.submit.form.analytics;

import com.google.gson.annotations.SerializedName;

public class City {
    @SerializedName("displayName")
    public String displayName;

    @SerializedName("mode")
    public String mode;

    @SerializedName("rkstCode")
    public String rkstCode;

    @SerializedName("geoId")
    public String geoID;
}

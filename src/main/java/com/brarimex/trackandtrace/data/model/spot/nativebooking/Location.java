/*
 * Identifies a place by a site geo id and a city geo id.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class Location {
    @SerializedName("brarimexSiteGeoId")
    public String brarimexSiteGeoId;

    @SerializedName("brarimexCityGeoId")
    public String brarimexCityGeoId;
}

/*
 * Identifies a place by geoId and rkstCode, with a displayName for showing it; FormObjects uses it
 * for both from and to.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("geoId")
    private String geoId;

    /**
     * The two identifiers are separate Strings, and setting one never fills in the other.
     */
    @SerializedName("rkstCode")
    private String rkstCode;


    @SerializedName("displayName")
    private String  displayName;

    public String getGeoId() {
        return geoId;
    }

    public void setGeoId(String geoId) {
        this.geoId = geoId;
    }

    public String getRkstCode() {
        return rkstCode;
    }

    public void setRkstCode(String rkstCode) {
        this.rkstCode = rkstCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}

/*
 * One haulage arrangement: its type, operational stage and list of sites by role.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Haulage {
    @SerializedName("arrangementType")
    public String arrangementType;

    @SerializedName("operationalStage")
    public String operationalStage;

    /**
     * Serialized under haulageSites, not the field name.
     */
    @SerializedName("haulageSites")
    public List<HaulageSite> haulageSiteList;

}

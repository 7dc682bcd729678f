/*
 * Gson model tying a returned Offer to a tag id and route code; the field routCode maps to the
 * JSON key routeCode.
 */
package com.brarimex.trackandtrace.data.model.spot.submit.form.analytics;

import com.google.gson.annotations.SerializedName;

public class SpotOfferResult {
    @SerializedName("offer")
    public Offer offer ;

    @SerializedName("tagId")
    public String tagID;

    @SerializedName("routeCode")
    public String routCode;
}

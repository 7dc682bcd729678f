/*
 * Gson model grouping a type string with the list of Detail entries read from details.
 */
package com.brarimex.trackandtrace.data.model.spot.submit.form.analytics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer {
    @SerializedName("type")
    public String type;

    @SerializedName("details")
    public List<Detail> details;
}

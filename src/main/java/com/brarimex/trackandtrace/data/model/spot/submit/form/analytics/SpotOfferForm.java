/*
 * Gson model of a submitted spot offer form: origin and destination City objects, a departure date
 * kept as a raw string, the Container list and a tag id.
 */
package com.brarimex.trackandtrace.data.model.spot.submit.form.analytics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpotOfferForm {
    @SerializedName("from")
    public City from;

    @SerializedName("to")
    public City to;

    @SerializedName("departureDate")
    public String departureDate;

    @SerializedName("containers")
    public List<Container> containers;

    @SerializedName("tagId")
    public String tagID;
}

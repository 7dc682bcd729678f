/*
 * Gson model for one container line of SpotOfferForm, combining Data, Commodity, and primitive
 * weight and quantity that read as 0 when absent.
 */
package com.brarimex.trackandtrace.data.model.spot.submit.form.analytics;

import com.google.gson.annotations.SerializedName;

public class Container {
    @SerializedName("data")
    public Data data;

    @SerializedName("weight")
    public int weight;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("commodity")
    public Commodity commodity;
}

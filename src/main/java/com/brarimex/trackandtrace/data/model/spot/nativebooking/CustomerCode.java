/*
 * Holds a customer's customerCode and scvCode strings under matching JSON keys.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class CustomerCode {
    @SerializedName("customerCode")
    public String customerCode;

    @SerializedName("scvCode")
    public String scvCode;
}

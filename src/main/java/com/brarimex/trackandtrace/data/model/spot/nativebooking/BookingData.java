/*
 * Holds one customer's trading name, types, codes, status and city as flat strings. Gson keys
 * equal the field names, and Serializable lets whole instances be Java-serialized.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingData implements Serializable {

    @SerializedName("tradingName")
    public String tradingName;

    @SerializedName("customerTypes")
    public String customerTypes;

    @SerializedName("customerCode")
    public String customerCode;

    @SerializedName("customerStatusCode")
    public String customerStatusCode;

    @SerializedName("city")
    public String city;

    @SerializedName("scvCode")
    public String scvCode;

}

/*
 * Customer address reduced to a city string and a nested country identifier object.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class CustomerAddressDetails {

    @SerializedName("city")
    public String city;

    @SerializedName("countryIdentifier")
    public CountryIdentifier countryIdentifier;
}

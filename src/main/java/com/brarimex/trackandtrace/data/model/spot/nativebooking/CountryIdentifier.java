/*
 * ISO country code with its full country name, read from JSON keys of the same names.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class CountryIdentifier {

    @SerializedName("isoCountryCode")
    public String isoCountryCode;

    @SerializedName("isoCountryFullName")
    public String isoCountryFullName;
}

/*
 * Has exactly the same fields and JSON keys as CustomerSummary, but is read directly at the top
 * level rather than wrapped in a customerSummary object.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class EXTCustomerData {
    @SerializedName("tradingName")
    public String tradingName;

    @SerializedName("customerTypes")
    public String customerTypes;

    @SerializedName("customerCodes")
    public CustomerCode customerCodes;

    @SerializedName("customerStatusCode")
    public String customerStatusCode;

    @SerializedName("customerAddressDetails")
    public CustomerAddressDetails customerAddressDetails;

}

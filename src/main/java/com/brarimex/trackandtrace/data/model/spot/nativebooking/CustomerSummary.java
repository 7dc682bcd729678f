/*
 * Nested customer view: unlike the flat BookingData, codes sit in a CustomerCode object and city
 * within CustomerAddressDetails. INTCustomerData wraps it under customerSummary.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class CustomerSummary {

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

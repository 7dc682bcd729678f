/*
 * Wraps a CustomerSummary under the JSON key customerSummary.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class INTCustomerData {

    @SerializedName("customerSummary")
    public CustomerSummary customerSummary;

}

package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

/**
 * Sum of the basic ocean freight, as a display amount and as the plain USD amount.
 */
public class TotalBasicOceanFreight {

    @SerializedName("amount")
    private String amount;

    @SerializedName("amountUsd")
    private String amountUsd;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountUsd(String amountUsd) {
        this.amountUsd = amountUsd;
    }
}

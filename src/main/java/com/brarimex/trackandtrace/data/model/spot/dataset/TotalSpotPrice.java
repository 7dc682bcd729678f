package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

/**
 * Total spot price. The amounts are given in US dollars, so the currency code is fixed to USD;
 * displayPrice is the currency code and the display amount together.
 */
public class TotalSpotPrice {

    @SerializedName("currencyCode")
    private String currencyCode = "USD";

    @SerializedName("amount")
    private String amount;

    @SerializedName("amountUsd")
    private String amountUsd;

    @SerializedName("displayPrice")
    private String displayPrice;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountUsd(String amountUsd) {
        this.amountUsd = amountUsd;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
}

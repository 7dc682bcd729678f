/*
 * Holds the price of one container type within a charge, as Gson maps it, with rates and amounts
 * in several String variants: plain, Usd and Unformatted. The variants are independent fields, and
 * setting one never updates another, so keeping them consistent falls to whoever fills them.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

public class ContainerWisePrice {


    /**
     * A display label kept separate from containerType; nothing derives one from the other.
     */
    @SerializedName("containerDisplayLabel")
    private String  containerDisplayLabel;

    /**
     * containerType is a free String; no check ties it to any set of values.
     */
    @SerializedName("containerType")
    private String  containerType;

    /**
     * Primitive int, 0 when absent from the JSON.
     */
    @SerializedName("quantity")
    private int  quantity;

    /**
     * rate and amount are separate values; nothing here multiplies rate by quantity to obtain
     * amount.
     */
    @SerializedName("rate")
    private String  rate;

    @SerializedName("rateUsd")
    private String  rateUsd;

    /**
     * Raw counterpart of rate; both are Strings, so any numeric use needs parsing by the caller.
     */
    @SerializedName("rateUnformatted")
    private String  rateUnformatted;

    @SerializedName("amount")
    private String  amount;

    @SerializedName("amountUnformatted")
    private String  amountUnformatted;

    @SerializedName("amountUsd")
    private String  amountUsd;

    @SerializedName("currencyCode")
    private String  currencyCode;



    public String getContainerDisplayLabel() {
        return containerDisplayLabel;
    }

    public void setContainerDisplayLabel(String containerDisplayLabel) {
        this.containerDisplayLabel = containerDisplayLabel;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRateUnformatted() {
        return rateUnformatted;
    }

    public void setRateUnformatted(String rateUnformatted) {
        this.rateUnformatted = rateUnformatted;
    }

    public String getRateUsd() {
        return rateUsd;
    }

    public void setRateUsd(String rateUsd) {
        this.rateUsd = rateUsd;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountUnformatted() {
        return amountUnformatted;
    }

    public void setAmountUnformatted(String amountUnformatted) {
        this.amountUnformatted = amountUnformatted;
    }

    public String getAmountUsd() {
        return amountUsd;
    }

    public void setAmountUsd(String amountUsd) {
        this.amountUsd = amountUsd;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}

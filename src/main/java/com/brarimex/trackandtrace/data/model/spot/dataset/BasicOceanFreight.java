/*
 * Holds a charge line (type, description, currency, quantity, rate and amounts) as Gson maps it,
 * with an optional per-container breakdown in containerWisePrices. No method computes or checks
 * anything; amount, amountUsd and rate are stored exactly as received or set.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasicOceanFreight {

    @SerializedName("chargeType")
    private String chargeType;

    @SerializedName("chargeDescription")
    private String chargeDescription;

    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Boxed Boolean, so a missing key leaves it null rather than false; getIsPerContainer and
     * getPerContainer, with their two setters, read and write this same field.
     */
    @SerializedName("isPerContainer")
    private Boolean isPerContainer;

    /**
     * Primitive int, so a missing key leaves 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("quantity")
    private int quantity;

    /**
     * The rate and the amounts below are Strings; nothing here parses them, so any arithmetic
     * needs the caller to convert them first.
     */
    @SerializedName("rate")
    private String rate;


    @SerializedName("amount")
    private String amount;

    @SerializedName("amountUsd")
    private String amountUsd;

    /**
     * Stays null when the JSON lacks the key, so callers must handle null as well as an empty
     * list.
     */
    @SerializedName("containerWisePrices")
    private List<ContainerWisePrice> containerWisePrices = null;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountUsd(String amountUsd) {
        this.amountUsd = amountUsd;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountUsd() {
        return amountUsd;
    }

    public String getRate() {
        return rate;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getChargeDescription() {
        return chargeDescription;
    }

    public void setChargeDescription(String chargeDescription) {
        this.chargeDescription = chargeDescription;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Boolean getIsPerContainer() {
        return isPerContainer;
    }

    public void setIsPerContainer(Boolean isPerContainer) {
        this.isPerContainer = isPerContainer;
    }

    public List<ContainerWisePrice> getContainerWisePrices() {
        return containerWisePrices;
    }

    public void setContainerWisePrices(List<ContainerWisePrice> containerWisePrices) {
        this.containerWisePrices = containerWisePrices;
    }

    public Boolean getPerContainer() {
        return isPerContainer;
    }

    public void setPerContainer(Boolean perContainer) {
        isPerContainer = perContainer;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}

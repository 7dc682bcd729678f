/*
 * Describes one charge line: its type, description, currency, per-container prices and several
 * money values, all mapped by Gson through field reflection. Rate, amount, totals and the USD
 * amount stay strings with no arithmetic here, so rate, quantity and amount are never checked
 * against each other. OfferData uses this type for both its origin charges and its other charges.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OriginCharge {

    @SerializedName("chargeType")
    private String chargeType;
    @SerializedName("chargeDescription")
    private String chargeDescription;
    @SerializedName("currencyCode")
    private String currencyCode;
    private Boolean isPerContainer;
    @SerializedName("containerWisePrices")
    private List<ContainerWisePrice> containerWisePrices = null;
    @SerializedName("rate")
    private String rate;

    @SerializedName("totalContainerPrice")
    private String totalContainerPrice;
    /**
     * Primitive int, so a missing key or a JSON null leaves 0 rather than null.
     */
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("amount")
    private String amount;
    @SerializedName("amountUsd")
    private String amountUsd;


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

    /**
     * This pair and getPerContainer/setPerContainer read and write the same field, so either pair
     * has the same effect.
     */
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

    public String getTotalContainerPrice() {
        return totalContainerPrice;
    }

    public void setTotalContainerPrice(String totalContainerPrice) {
        this.totalContainerPrice = totalContainerPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Boolean getPerContainer() {
        return isPerContainer;
    }

    public void setPerContainer(Boolean perContainer) {
        isPerContainer = perContainer;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountUsd() {
        return amountUsd;
    }

    public void setAmountUsd(String amountUsd) {
        this.amountUsd = amountUsd;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}

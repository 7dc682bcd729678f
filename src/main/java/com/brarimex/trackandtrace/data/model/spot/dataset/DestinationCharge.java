/*
 * Holds one charge line as Gson maps it, with a quantity, a rate, amounts and totalContainerPrice
 * kept as strings, plus an optional per-container breakdown. It has the same fields as
 * BasicOceanFreight plus totalContainerPrice, yet the two classes share no type, so code handling
 * both must treat them separately. No method computes anything.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DestinationCharge {

    @SerializedName("chargeType")
    private String chargeType;

    @SerializedName("chargeDescription")
    private String chargeDescription;

    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Boxed, so an absent key means null; getIsPerContainer, getPerContainer and both setters
     * share this one field.
     */
    @SerializedName("isPerContainer")
    private Boolean isPerContainer;

    /**
     * Primitive int, left at 0 when the key is missing.
     */
    @SerializedName("quantity")
    private int  quantity;

    /**
     * Kept as received; nothing here sums containerWisePrices to derive it or checks it against
     * them.
     */
    @SerializedName("totalContainerPrice")
    private String  totalContainerPrice;

    @SerializedName("amount")
    private String amount;

    @SerializedName("amountUsd")
    private String amountUsd;

    /**
     * An unparsed String like amount and amountUsd, so callers convert it before any arithmetic.
     */
    @SerializedName("rate")
    private String rate;

    /**
     * Null unless the JSON supplies the key or the setter is called.
     */
    @SerializedName("containerWisePrices")
    private List<ContainerWisePrice> containerWisePrices = null;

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

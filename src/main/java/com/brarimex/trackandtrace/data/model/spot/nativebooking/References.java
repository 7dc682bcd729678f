/*
 * Booking reference fields: external id, sender system, rollable flag, price reference, business
 * unit, product and delivery agreement type.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class References {
    @SerializedName("externalReferenceId")
    public String externalReferenceId;

    @SerializedName("senderSystem")
    public String senderSystem;

    @SerializedName("isRollable")
    public boolean isRollable;

    final private String SENDER_SYSTEM = "SPOTMOBILE";

    @SerializedName("priceReference")
    public String priceReference;

    @SerializedName("businessUnitCode")
    public String businessUnitCode;

    @SerializedName("productCode")
    public String productCode;

    @SerializedName("deliveryAgreementType")
    public String deliveryAgreementType;

    /**
     * Stamps every new instance with SPOTMOBILE. Gson calls this no-arg constructor too, so the
     * value persists unless incoming JSON supplies senderSystem.
     */
    public References() {
        this.senderSystem = this.SENDER_SYSTEM;
    }
}

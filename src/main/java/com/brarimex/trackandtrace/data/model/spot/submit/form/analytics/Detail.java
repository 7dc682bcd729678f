/*
 * Gson model for one entry of Offer.details that maps terse JSON keys such as l, d, ii and ie onto
 * longer field names, so renaming a field changes nothing on the wire but editing an annotation
 * string does.
 */
package com.brarimex.trackandtrace.data.model.spot.submit.form.analytics;

import com.google.gson.annotations.SerializedName;

public class Detail {
    @SerializedName("l")
    public String loadPortRKSTCode;

    @SerializedName("d")
    public String dischargePortRKSTCode;

    @SerializedName("dep")
    public String deparureDate;

    @SerializedName("arr")
    public String arrivalDate;

    @SerializedName("vessel")
    public String vesselName;

    @SerializedName("ii")
    public boolean hasInlandImport;

    @SerializedName("ie")
    public boolean hasInlandExport;

    /**
     * The totals are doubles, so fractional amounts from the JSON are kept.
     */
    @SerializedName("tBOF")
    public double totalFreight;

    @SerializedName("tSP")
    public double totalPrice;

    @SerializedName("rollable")
    public boolean rollable;

    @SerializedName("offer_ref")
    public String offerID ;
}

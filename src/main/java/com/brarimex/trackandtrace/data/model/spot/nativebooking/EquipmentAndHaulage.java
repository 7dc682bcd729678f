/*
 * Ties one container spec to lists of stuffing measurements and haulage arrangements.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EquipmentAndHaulage {
    @SerializedName("containerDetails")
    public ContainerDetails containerDetails;

    /**
     * JSON key is stuffingDetails; renaming the field leaves the wire key unchanged.
     */
    @SerializedName("stuffingDetails")
    public List<Stufffing> stuffing;

    @SerializedName("haulage")
    public List<Haulage> haulages;
}

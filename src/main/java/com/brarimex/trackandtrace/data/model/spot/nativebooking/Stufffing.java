/*
 * One stuffing measurement: type, integer value and unit.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class Stufffing {

    /**
     * Field propertyType is read and written as propertyMeasurementType.
     */
    @SerializedName("propertyMeasurementType")
    public String propertyType;

    @SerializedName("propertyValue")
    public int propertyValue;

    @SerializedName("propertyMeasurementUnit")
    public String propertyMeasurementUnit;
}

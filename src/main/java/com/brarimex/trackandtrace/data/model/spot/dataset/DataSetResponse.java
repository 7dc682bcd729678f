/*
 * Receives the correlationId string from a response; the field is public, so it can be read
 * directly or through the accessors.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

public class DataSetResponse {

    @SerializedName("correlationId")
    public String correlationId;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}

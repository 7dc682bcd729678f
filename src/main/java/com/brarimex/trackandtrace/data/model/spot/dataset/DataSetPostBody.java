/*
 * Wraps a Dataset under the JSON key "dataSet", with a capital S.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

public class DataSetPostBody {

    @SerializedName("dataSet")
    public Dataset dataset;
}

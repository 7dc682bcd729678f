/*
 * Nests FormObjects under the key "formObjects" inside DataSetPostBody's "dataSet".
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

public class Dataset {

    @SerializedName("formObjects")
    public FormObjects formObjects;
}

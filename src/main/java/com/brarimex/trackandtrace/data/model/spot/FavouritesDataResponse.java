/*
 * A mutable Gson target that holds two string lists, the allowed commodities and the allowed
 * service modes. The getters return the list that is stored, and the setters replace it.
 */
package com.brarimex.trackandtrace.data.model.spot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouritesDataResponse {

    /**
     * When the key is missing from the JSON, this field stays null and is not an empty list.
     */
    @SerializedName("allowedCommodities")
    private List<String> allowedCommodities;

    @SerializedName("allowedServiceModes")
    private List<String> allowedServiceModes;

    public List<String> getAllowedCommodities() {
        return allowedCommodities;
    }

    public void setAllowedCommodities(List<String> allowedCommodities) {
        this.allowedCommodities = allowedCommodities;
    }

    public List<String> getAllowedServiceModes() {
        return allowedServiceModes;
    }

    public void setAllowedServiceModes(List<String> allowedServiceModes) {
        this.allowedServiceModes = allowedServiceModes;
    }
}

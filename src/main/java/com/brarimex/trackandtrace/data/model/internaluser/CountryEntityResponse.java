/*
 * List of country entities with a count, as Gson reads them from JSON.
 */
package com.brarimex.trackandtrace.data.model.internaluser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryEntityResponse{
    @SerializedName("countryEntities")
    public List<CountryEntity> countryEntities;

    @SerializedName("length")
    public Integer length;
}

/*
 * Immutable AutoValue model of a country and its cities, mapped from the JSON fields countryCode
 * and countryName through the generated Gson adapter.
 */
package com.brarimex.trackandtrace.data.model;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CountryCities {
    public static Builder builder() {
        return new AutoValue_CountryCities.Builder();
    }

    public static TypeAdapter<CountryCities> typeAdapter(final Gson gson) {
        return new AutoValue_CountryCities.GsonTypeAdapter(gson);
    }

    public abstract ImmutableList<City> cities();

    @NonNull
    @SerializedName(value = "countryCode")
    public abstract String code();

    @NonNull
    @SerializedName(value = "countryName")
    public abstract String name();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * AutoValue backs the cities property with this collection builder. Each addCity call
         * appends one city, and build freezes the result into an ImmutableList, which is empty if
         * no cities were added.
         */
        abstract ImmutableList.Builder<City> citiesBuilder();

        public abstract Builder code(@NonNull String value);

        public abstract Builder name(@NonNull String value);

        public Builder addCity(City city) {
            // A null city makes ImmutableList.Builder throw NullPointerException.
            citiesBuilder().add(city);
            return this;
        }

        public abstract CountryCities build();
    }
}

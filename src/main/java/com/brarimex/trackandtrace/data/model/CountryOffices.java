/*
 * Immutable AutoValue model of one country's offices: a list of city offices, an optional main
 * office, and the country code and name taken from the JSON fields countryCode and countryName.
 * offices merges these into one fresh list for callers.
 */
package com.brarimex.trackandtrace.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the offices of a country
 */
@AutoValue
public abstract class CountryOffices {

    public static Builder builder() {
        return new AutoValue_CountryOffices.Builder();
    }

    public static TypeAdapter<CountryOffices> typeAdapter(final Gson gson) {
        return new AutoValue_CountryOffices.GsonTypeAdapter(gson);
    }

    public abstract ImmutableList<Office> cityOffices();

    @Nullable
    public abstract Office mainOffice();

    @NonNull
    @SerializedName(value = "countryCode")
    public abstract String code();

    @NonNull
    @SerializedName(value = "countryName")
    public abstract String name();

    /**
     * Builds a new list on each call, with all city offices first and the main office last if
     * present. For example, two city offices plus a main office give three entries, with the main
     * office at index 2.
     */
    public List<Office> offices() {
        List<Office> offices = new ArrayList<>();

        if (cityOffices() != null) {
            offices.addAll(cityOffices());
        }

        if (mainOffice() != null) {
            offices.add(mainOffice());
        }

        return offices;
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Collection builder behind cityOffices. addAllCityOffice appends, can be called more than
         * once, and throws on a null list or a null element. If nothing is added, cityOffices is
         * an empty list.
         */
        abstract ImmutableList.Builder<Office> cityOfficesBuilder();

        public abstract Builder mainOffice(Office value);

        public abstract Builder code(@NonNull String value);

        public abstract Builder name(@NonNull String value);

        public Builder addAllCityOffice(List<Office> value) {
            cityOfficesBuilder().addAll(value);
            return this;
        }

        public abstract CountryOffices build();
    }
}

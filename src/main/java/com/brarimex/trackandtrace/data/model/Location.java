/*
 * Immutable, parcelable place record: terminal, site, city, state, country and codes, with an
 * optional list of Event objects, built by AutoValue and read through the Gson adapter. Every
 * property is @Nullable, so any field may be absent in the JSON. getPortName and formatLocation
 * join the non-empty place parts into display text, skipping null or empty ones.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

@AutoValue
public abstract class Location implements Parcelable {
    @Nullable public abstract String containerNum();
    @Nullable public abstract String terminal();
    @SerializedName("geo_site") @Nullable public abstract String geoSite();

    @Nullable public abstract String city();
    @Nullable public abstract String state();
    @Nullable public abstract String country();
    @SerializedName("country_code") @Nullable public abstract String countryCode();
    @SerializedName("geoid_city") @Nullable public abstract String geoIdCity();
    @SerializedName("site_type") @Nullable public abstract String siteType();
    /**
     * Nullable, so callers must treat a missing list separately from an empty one.
     */
    @Nullable public abstract List<Event> events();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder city(@Nullable String city);
        public abstract Builder state(@Nullable String state);
        public abstract Builder country(@Nullable String country);
        public abstract Builder countryCode(@Nullable String isoCountryCode);
        public abstract Builder geoIdCity(@Nullable String geoIdCity);
        public abstract Builder geoSite(@Nullable String geoSite);
        public abstract Builder siteType(@Nullable String siteType);
        public abstract Builder events(@Nullable List<Event> events);
        public abstract Builder terminal(@Nullable String terminal);
        public abstract Builder containerNum(@Nullable String containerNumber);
        /**
         * Instantiate a new instance of the objects with the the token's values.
         */
        public abstract Location build();
    }

    /**
     * Create a new builder to construct an object.
     */
    public static Builder builder() {
        return new AutoValue_Location.Builder();
    }

    /**
     * Get {@linkplain TypeAdapter type adapter} for the object.
     */
    public static TypeAdapter<Location> typeAdapter(Gson gson) {
        return new AutoValue_Location.GsonTypeAdapter(gson);
    }

    /**
     * @return an existing builder that constructs an {@code Location}.
     */
    public abstract Location.Builder toBuilder();

    /**
     * Joins city and state with ", ", skipping any part that is null or empty. City "C" and state
     * "S" give "C, S"; state alone gives "S"; neither gives an empty string, never null.
     */
    public String getPortName() {
        String name = "";
        if(!TextUtils.isEmpty(city())) {
            name += city();
        }
        if(!TextUtils.isEmpty(state())) {
            // Adds the separator only when a city was already written, so the result never starts
            // with a comma.
            if(!TextUtils.isEmpty(name)) name += ", " + state();
            else name += state();
        }
        return name;
    }

    /**
     * Follows the same rule as getPortName, extended to country: each non-empty part is appended,
     * preceded by ", " only if text already exists. An empty city, state "A" and country "B" give
     * "A, B".
     */
    public String formatLocation() {
        String location = "";

        if(!TextUtils.isEmpty(city())) {
            location += city();
        }
        if(!TextUtils.isEmpty(state())) {
            location += (TextUtils.isEmpty(location) ? "" : ", ") + state();
        }

        if(!TextUtils.isEmpty(country())) {
            location += (TextUtils.isEmpty(location) ? "" : ", ") + country();
        }

        return location;
    }
}

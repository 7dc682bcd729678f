/*
 * Immutable, parcelable snapshot of one activity with its time, place and container number, built
 * by AutoValue and read from JSON by the generated Gson adapter. Keys are the method names, except
 * actual_time, geo_site and country_code, which @SerializedName maps to camelCase accessors. Only
 * containerNum is @Nullable; every other property must be set, so build() or parsing fails when
 * one is missing.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@AutoValue
public abstract class Latest implements Parcelable {
    @Nullable public abstract String containerNum();
    /**
     * The time stays a raw string; no parsing happens in this type.
     */
    @SerializedName("actual_time") public abstract String actualTime();
    public abstract String activity();
    /**
     * Boxed Boolean but not nullable, so a value is always present once the object is built.
     */
    public abstract Boolean stempty();
    public abstract String actfor();
    @SerializedName("geo_site") public abstract String geoSite();
    public abstract String city();
    public abstract String state();
    public abstract String country();
    @SerializedName("country_code") public abstract String countryCode();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder activity(String activity);

        public abstract Builder state(String state);

        public abstract Builder country(String country);

        public abstract Builder city(String city);

        public abstract Builder countryCode(String countryCode);

        public abstract Builder geoSite(String geoSite);

        public abstract Builder actualTime(String actualTime);

        public abstract Builder stempty(Boolean stempty);

        /**
         * The parameter name differs from the property, but AutoValue pairs this setter with
         * containerNum() by the method name.
         */
        public abstract Builder containerNum(String containerNumber);

        public abstract Builder actfor(String actfor);

        /**
         * Instantiate a new instance of the objects with the the token's values.
         */
        public abstract Latest build();
    }

    /**
     * Create a new builder to construct an object.
     */
    public static Builder builder() {
        return new AutoValue_Latest.Builder();
    }

    /**
     * Get {@linkplain TypeAdapter type adapter} for the object.
     */
    public static TypeAdapter<Latest> typeAdapter(Gson gson) {
        return new AutoValue_Latest.GsonTypeAdapter(gson);
    }

    /**
     * @return an existing builder that constructs an {@code Latest}.
     */
    public abstract Latest.Builder toBuilder();
}

/*
 * Immutable value describing a container option: an ISO code, a shipper-owned-support flag and a
 * size/type name, any of which may be null. It implements Parcelable, callers build instances
 * through builder(), and Gson reads or writes it through the adapter from typeAdapter, which
 * matches JSON keys to the SerializedName values.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@AutoValue
public abstract class AllowedContainers implements Parcelable {

    @SerializedName("isoCode")
    @Nullable
    public abstract String isoCode();

    /**
     * Boxed Boolean so that a missing value stays null instead of collapsing to false.
     */
    @SerializedName("shipperOwnedSupport")
    @Nullable
    public abstract Boolean shipperOwnedSupport();

    @SerializedName("spotSizeTypeName")
    @Nullable
    public abstract String spotSizeTypeName();

    /**
     * Each call returns a new, empty Builder; unset properties stay null because all three are
     * nullable.
     */
    public static Builder builder() {
        return new $$AutoValue_AllowedContainers.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder isoCode(@Nullable String value);

        public abstract Builder shipperOwnedSupport(@Nullable Boolean value);

        public abstract Builder spotSizeTypeName(@Nullable String value);

        public abstract AllowedContainers build();
    }

    /**
     * Gson needs this adapter registered to map the isoCode, shipperOwnedSupport and
     * spotSizeTypeName keys onto this type.
     */
    public static TypeAdapter<AllowedContainers> typeAdapter(Gson gson) {
        return new $AutoValue_AllowedContainers.GsonTypeAdapter(gson);
    }
}

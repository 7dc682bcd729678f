/*
 * An immutable composite key made of application, brand, component, customer and user. Every part
 * is @Nullable. AutoValue derives equals and hashCode from all five values, so two keys are equal
 * only when every part matches, nulls included.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@AutoValue
public abstract class FavouritesKey implements Parcelable {

    @SerializedName("applicationName")
    @Nullable
    public abstract String applicationName();

    @SerializedName("brandCode")
    @Nullable
    public abstract String brandCode();

    @SerializedName("componentName")
    @Nullable
    public abstract String componentName();

    @SerializedName("customerCode")
    @Nullable
    public abstract String customerCode();

    @SerializedName("userId")
    @Nullable
    public abstract String userId();

    public static Builder builder() {
        return new $$AutoValue_FavouritesKey.Builder();
    }

    /**
     * Gson reads the key through this adapter, which maps it from the nested "favouritesKey"
     * object of FavouriteCommodityResponse.
     */
    public static TypeAdapter<FavouritesKey> typeAdapter(Gson gson) {
        return new $AutoValue_FavouritesKey.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder applicationName(@Nullable String value);

        public abstract Builder brandCode(@Nullable String value);

        public abstract Builder componentName(@Nullable String value);

        public abstract Builder customerCode(@Nullable String value);

        public abstract Builder userId(@Nullable String value);

        public abstract FavouritesKey build();
    }
}

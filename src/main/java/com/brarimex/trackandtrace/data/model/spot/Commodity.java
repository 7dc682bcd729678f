/*
 * An immutable commodity record that Gson fills from JSON by the @SerializedName keys, or that
 * code assembles through the nested builder. All seven properties are @Nullable, so a missing key
 * or an unset builder property gives null instead of a failed build(). toBuilder() copies every
 * current value into a new builder, so one field can change while the rest are kept.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@AutoValue
public abstract class Commodity implements Parcelable {

    @SerializedName("commodityName")
    @Nullable
    public abstract String commodityName();

    @SerializedName("commodityCode")
    @Nullable
    public abstract String commodityCode();

    @SerializedName("commodityGroupCode")
    @Nullable
    public abstract String commodityGroupCode();

    @SerializedName("commodityGroupType")
    @Nullable
    public abstract String commodityGroupType();

    @SerializedName("commodityGroupName")
    @Nullable
    public abstract String commodityGroupName();

    @SerializedName("commoditySystemCd")
    @Nullable
    public abstract String commoditySystemCd();

    @SerializedName("usFlagIndicator")
    @Nullable
    public abstract String usFlagIndicator();

    /**
     * Returns a builder that starts with this instance's values; setting a property on it and
     * calling build() gives a new Commodity and leaves this one unchanged.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $$AutoValue_Commodity.Builder();
    }

    public static TypeAdapter<Commodity> typeAdapter(Gson gson) {
        return new $AutoValue_Commodity.GsonTypeAdapter(gson);
    }

    /**
     * The order of the setters does not matter; each one only records a value until build() is
     * called.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder commodityCode(@Nullable String value);

        public abstract Builder commodityGroupCode(@Nullable String value);

        public abstract Builder commodityGroupName(@Nullable String value);

        public abstract Builder commodityGroupType(@Nullable String value);

        public abstract Builder commodityName(@Nullable String value);

        public abstract Builder commoditySystemCd(@Nullable String value);

        public abstract Builder usFlagIndicator(@Nullable String value);

        public abstract Commodity build();
    }
}

/*
 * An immutable description of one container kind: its ISO code, size, height, type, name, label,
 * cargo type and two flags. Gson fills it from JSON through the adapter, or code sets each
 * property through the builder. The class has no toBuilder(), so a changed copy means setting
 * every property again on a fresh builder.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@AutoValue
public abstract class Containers implements Parcelable {
    @SerializedName("cargoType")
    public abstract String cargoType();

    @SerializedName("height")
    public abstract String height();

    /**
     * Boxed Boolean, not boolean, so code that unboxes it, for example in an if test, needs a
     * non-null value.
     */
    @SerializedName("isOperational")
    public abstract Boolean isOperational();

    @SerializedName("iso")
    public abstract String iso();

    @SerializedName("label")
    public abstract String label();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("reefer")
    public abstract Boolean reefer();

    /**
     * Size and height are kept as raw strings and never parsed, so code that compares dimensions
     * as numbers must convert them first.
     */
    @SerializedName("size")
    public abstract String size();

    @SerializedName("type")
    public abstract String type();

    public static Builder builder() {
        return new $$AutoValue_Containers.Builder();
    }

    public static TypeAdapter<Containers> typeAdapter(Gson gson) {
        return new $AutoValue_Containers.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder cargoType(@Nullable String value);

        public abstract Builder height(@Nullable String value);

        public abstract Builder isOperational(@Nullable Boolean value);

        public abstract Builder iso(@Nullable String value);

        public abstract Builder label(@Nullable String value);

        public abstract Builder name(@Nullable String value);

        public abstract Builder reefer(@Nullable Boolean value);

        public abstract Builder size(@Nullable String value);

        public abstract Builder type(@Nullable String value);

        public abstract Containers build();
    }
}

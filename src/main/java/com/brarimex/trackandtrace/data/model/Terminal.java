/*
 * A terminal's name, address, opening and closing times and coordinates. It is read from JSON with
 * Gson and passed as a Parcelable.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Terminal implements Parcelable {


    /**
     * Read from the JSON key terminalName, not name. address is likewise read from
     * terminalAddress.
     */
    @SerializedName("terminalName")
    public abstract String name();

    @SerializedName("terminalAddress")
    public abstract String address();

    /**
     * closingTime is required, while openingTime may be absent.
     */
    public abstract String closingTime();

    @Nullable
    public abstract String openingTime();

    /**
     * Boxed Double, but still required. A null longitude or latitude makes build() fail, so a
     * built Terminal always has both coordinates.
     */
    public abstract Double longitude();

    public abstract Double latitude();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $$AutoValue_Terminal.Builder();
    }

    public static TypeAdapter<Terminal> typeAdapter(Gson gson) {
        return new $AutoValue_Terminal.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder address(String address);

        public abstract Builder latitude(Double latitude);

        public abstract Builder longitude(Double longitude);

        public abstract Builder openingTime(String openingTime);

        public abstract Builder closingTime(String closingTime);

        public abstract Terminal build();
    }
}

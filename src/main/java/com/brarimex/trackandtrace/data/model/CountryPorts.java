/*
 * Immutable AutoValue model of one country's ports, keyed by the country code from the JSON field
 * countryCode and read through the generated Gson adapter.
 */
package com.brarimex.trackandtrace.data.model;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Represents the ports of a country
 */
@AutoValue
public abstract class CountryPorts {
    public static Builder builder() {
        return new AutoValue_CountryPorts.Builder();
    }

    public static TypeAdapter<CountryPorts> typeAdapter(final Gson gson) {
        return new AutoValue_CountryPorts.GsonTypeAdapter(gson);
    }

    public abstract ImmutableList<Port> ports();

    @NonNull
    @SerializedName(value = "countryCode")
    public abstract String code();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Collection builder behind ports. Each addPort call appends one port, and build freezes
         * the ports into an ImmutableList, which is empty if none were added. A null port throws
         * NullPointerException.
         */
        abstract ImmutableList.Builder<Port> portsBuilder();

        public abstract Builder code(@NonNull String value);

        public Builder addPort(Port port) {
            portsBuilder().add(port);
            return this;
        }

        public abstract CountryPorts build();
    }
}

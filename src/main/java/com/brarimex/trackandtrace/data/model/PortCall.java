/*
 * Immutable port call of one vessel at a terminal, holding the scheduled arrival and departure
 * times and the voyage codes for both directions, read from JSON through the Gson adapter. Unlike
 * Port, it is not parcelable.
 */
package com.brarimex.trackandtrace.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.joda.time.DateTime;

@AutoValue
public abstract class PortCall {

    /**
     * Vessel and terminal may be absent; build() requires the voyage codes and both times.
     */
    @Nullable
    public abstract Vessel vessel();

    @Nullable
    public abstract String terminalName();

    public abstract String arrivalVoyageCode();

    public abstract String departureVoyageCode();

    public abstract DateTime scheduledArrival();

    public abstract DateTime scheduledDeparture();

    /**
     * Joins the two codes with " | ", e.g. "012E" and "013W" give "012E | 013W".
     */
    public String voyage() {
        return arrivalVoyageCode() + " | " + departureVoyageCode();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract PortCall build();

        public abstract Builder scheduledArrival(DateTime scheduledArrival);

        public abstract Builder scheduledDeparture(DateTime scheduledDeparture);

        public abstract Builder arrivalVoyageCode(String voyageCode);

        public abstract Builder departureVoyageCode(String voyageCode);

        public abstract Builder terminalName(String terminalName);

        public abstract Builder vessel(Vessel vessel);
    }

    public static Builder builder() {
        return new AutoValue_PortCall.Builder();
    }

    public static TypeAdapter<PortCall> typeAdapter(Gson gson) {
        return new AutoValue_PortCall.GsonTypeAdapter(gson);
    }
}

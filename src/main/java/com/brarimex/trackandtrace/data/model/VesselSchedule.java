/*
 * Schedule of port calls for one vessel, read from JSON by generated Gson adapters. It carries the
 * vessel's registration country and TEU alongside a list of Item calls. Each Item pairs a port and
 * terminal with scheduled arrival and departure times and the voyage codes for both directions,
 * which voyage() merges into one label.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

@AutoValue
public abstract class VesselSchedule {

    /**
     * These JSON keys differ from the accessor names: vesselCountryOfRegistration, vesselTeu and
     * schedules.
     */
    @SerializedName("vesselCountryOfRegistration")
    public abstract String countryOfRegistration();

    @SerializedName("vesselTeu")
    public abstract String teu();

    @SerializedName("schedules")
    public abstract ImmutableList<Item> schedule();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_VesselSchedule.Builder();
    }

    public static TypeAdapter<VesselSchedule> typeAdapter(Gson gson) {
        return new AutoValue_VesselSchedule.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder countryOfRegistration(String countryOfRegistration);

        public abstract Builder teu(String teu);

        /**
         * There is no plain schedule setter, so items are added only through this package-private
         * collection builder. A builder that is never touched yields an empty list.
         */
        abstract ImmutableList.Builder<Item> scheduleBuilder();

        public abstract VesselSchedule build();
    }

    @AutoValue
    public static abstract class Item {

        public abstract Port port();

        public abstract String terminalName();

        abstract String arrivalVoyageCode();

        abstract String departureVoyageCode();

        public abstract DateTime scheduledArrival();

        public abstract DateTime scheduledDeparture();

        /**
         * Joins both codes as arrival, then " | ", then departure, so A1 and D2 give "A1 | D2". If
         * either code is null or empty, the other is returned alone, so with both missing the
         * departure code itself comes back, null or empty.
         */
        public String voyage() {
            if (arrivalVoyageCode() == null || arrivalVoyageCode().isEmpty()) {
                return departureVoyageCode();
            } else if (departureVoyageCode() == null || departureVoyageCode().isEmpty()) {
                return arrivalVoyageCode();
            }
            return arrivalVoyageCode() + " | " + departureVoyageCode();
        }

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_VesselSchedule_Item.Builder();
        }

        public static TypeAdapter<Item> typeAdapter(Gson gson) {
            return new AutoValue_VesselSchedule_Item.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder port(Port port);

            public abstract Builder terminalName(String terminalName);

            public abstract Builder scheduledArrival(DateTime scheduledArrival);

            public abstract Builder departureVoyageCode(String departureVoyageCode);

            public abstract Builder arrivalVoyageCode(String arrivalVoyageCode);

            public abstract Builder scheduledDeparture(DateTime scheduledDeparture);

            public abstract Item build();
        }
    }
}

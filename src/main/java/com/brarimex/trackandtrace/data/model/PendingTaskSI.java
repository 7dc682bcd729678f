/*
 * Parcelable shipment entry in the SI pending-task list, read from JSON by the Gson adapter. It
 * holds an id, two cut-off times, and departure and arrival places, each a nested
 * DepartureArrivalSI that PendingTaskVGM reuses. displayName on the nested type builds the text
 * shown for a place.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.joda.time.DateTime;

@AutoValue
public abstract class PendingTaskSI extends ItemFilter implements Parcelable {

    public abstract String id();

    public abstract DepartureArrivalSI departure();

    public abstract DepartureArrivalSI arrival();

    @Nullable
    public abstract DateTime siAmsCutoff();

    /**
     * Either cut-off may be null when the payload omits it.
     */
    @Nullable
    public abstract DateTime siCutOff();

    /**
     * Place of departure or arrival; city and countryCode are required, while country is optional.
     */
    @AutoValue
    public abstract static class DepartureArrivalSI implements Parcelable {

        public abstract String city();

        @Nullable
        public abstract String country();

        public abstract String countryCode();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder city(String city);

            public abstract Builder country(String country);

            public abstract Builder countryCode(String countryCode);

            public abstract DepartureArrivalSI build();
        }

        public static Builder builder() {
            return new AutoValue_PendingTaskSI_DepartureArrivalSI.Builder();
        }

        public static TypeAdapter<DepartureArrivalSI> typeAdapter(Gson gson) {
            return new AutoValue_PendingTaskSI_DepartureArrivalSI.GsonTypeAdapter(gson);
        }

        /**
         * Appends the country after a comma only when it is present, e.g. "Antwerp" with "Belgium"
         * gives "Antwerp, Belgium", while a null country gives just "Antwerp".
         */
        public String displayName() {
            return country() == null ? city() : city() + ", " + country();
        }

    }

    public abstract Builder toBuilder();

    /**
     * build() requires id, departure and arrival; the two cut-offs may be left unset.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder siCutOff(DateTime cutOff);

        public abstract Builder siAmsCutoff(DateTime amsCutoff);

        public abstract Builder departure(DepartureArrivalSI amsArrival);

        public abstract Builder arrival(DepartureArrivalSI arrival);

        public abstract PendingTaskSI build();
    }

    public static Builder builder() {
        return new AutoValue_PendingTaskSI.Builder();
    }

    public static TypeAdapter<PendingTaskSI> typeAdapter(Gson gson) {
        return new AutoValue_PendingTaskSI.GsonTypeAdapter(gson);
    }
}

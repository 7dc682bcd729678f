/*
 * Parcelable record of one vessel search: the optional vessel and date range, and the moment the
 * search was made.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@AutoValue
public abstract class VesselSearch implements Parcelable {

    @Nullable
    public abstract Vessel vessel();

    @Nullable
    public abstract DateTime from();

    @Nullable
    public abstract DateTime to();

    public abstract DateTime searchTime();

    public abstract Builder toBuilder();

    /**
     * searchTime defaults to the time the builder is created, not the time build() runs; setting
     * it again overrides that.
     */
    public static Builder builder() {
        return new AutoValue_VesselSearch.Builder()
                .searchTime(DateTime.now());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder searchTime(DateTime searchTime);

        public abstract Builder from(DateTime from);

        public abstract Builder to(DateTime to);

        public abstract Builder vessel(Vessel vessel);

        public abstract VesselSearch build();
    }
}

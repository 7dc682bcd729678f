/*
 * Immutable record of which vessel was chosen and when. The builder presets selectionTime to the
 * current time at builder creation, and vessel must be set before build().
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

@AutoValue
public abstract class VesselSelection {

    public abstract DateTime selectionTime();

    public abstract Vessel vessel();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_VesselSelection.Builder()
                .selectionTime(DateTime.now());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder selectionTime(DateTime searchTime);

        public abstract Builder vessel(Vessel vessel);

        public abstract VesselSelection build();
    }
}

/*
 * Immutable AutoValue record of a city picked as either the origin or the destination, together
 * with the moment it was chosen.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

@AutoValue
public abstract class CitySelection {
    public static Builder builder() {
        // Presets selectionTime to the current instant so callers need not set it. A later
        // selectionTime call on the builder overrides it.
        return new AutoValue_CitySelection.Builder().selectionTime(DateTime.now());
    }

    public abstract City city();

    public abstract boolean isFrom();

    public boolean isTo() {
        return !isFrom();
    }

    public abstract DateTime selectionTime();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder city(City value);

        public abstract Builder isFrom(boolean value);

        public abstract Builder selectionTime(DateTime value);

        public abstract CitySelection build();
    }
}

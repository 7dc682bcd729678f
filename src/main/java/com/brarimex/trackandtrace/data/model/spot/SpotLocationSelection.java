/*
 * Records a chosen SpotLocation, the time it was chosen, and whether it is the origin; isTo is the
 * negation of isFrom. builder() presets selectionTime to DateTime.now(), so callers only need to
 * set location and isFrom. toBuilder keeps the original time unless it is set again.
 */
package com.brarimex.trackandtrace.data.model.spot;

import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

@AutoValue
public abstract class SpotLocationSelection {

    public abstract SpotLocation location();

    public abstract DateTime selectionTime();

    public abstract boolean isFrom();

    public boolean isTo(){
        return !isFrom();
    }

    public abstract  Builder toBuilder();

    public static  Builder builder() {
        return new AutoValue_SpotLocationSelection.Builder().selectionTime(DateTime.now());
    }


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract  Builder location(SpotLocation location);

        public abstract Builder selectionTime(DateTime selectionTime);

        public abstract Builder isFrom(boolean isFrom);

        public abstract  SpotLocationSelection build();
    }
}

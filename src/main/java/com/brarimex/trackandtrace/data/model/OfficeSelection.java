/*
 * Immutable record of one office choice, keeping the office with its name, country code and the
 * time it was chosen; it is neither parcelable nor Gson-mapped.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

@AutoValue
public abstract class OfficeSelection {

    public abstract Office office();

    public abstract String officeName();

    public abstract DateTime selectionTime();

    public abstract String countryCode();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder office(Office office);

        public abstract Builder officeName(String officeName);

        public abstract Builder selectionTime(DateTime searchTime);

        public abstract Builder countryCode(String countryCode);

        public abstract OfficeSelection build();
    }

    /**
     * Presets selectionTime to now; office, officeName and countryCode must still be set before
     * build().
     */
    public static Builder builder() {
        return new AutoValue_OfficeSelection.Builder().selectionTime(DateTime.now());
    }

}

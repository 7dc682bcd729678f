/*
 * Records which port the user selected and when, as an immutable value. builder() stamps the
 * selection time with the current moment.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

@AutoValue
public abstract class PortSelection {

    public abstract Port port();

    public abstract DateTime selectionTime();

    public abstract Builder toBuilder();

    /**
     * Only port still has to be set. selectionTime already holds the time builder() was called.
     */
    public static Builder builder() {
        return new AutoValue_PortSelection.Builder()
                .selectionTime(DateTime.now());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder port(Port port);

        public abstract Builder selectionTime(DateTime selectionTime);

        public abstract PortSelection build();
    }
}

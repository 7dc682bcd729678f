/*
 * Holds the search a user makes for a port schedule: an optional port and an optional from/to date
 * range, plus the moment the search was made. The search time is filled in automatically by
 * builder(), so a caller only sets the port and dates. Instances are immutable and Parcelable.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@AutoValue
public abstract class PortSearch implements Parcelable {

    @Nullable
    public abstract PortEntity port();

    @Nullable
    public abstract DateTime from();

    @Nullable
    public abstract DateTime to();

    /**
     * Required and never null. It is preset by builder(), and toBuilder() copies the original
     * value, so edited copies keep the first search time.
     */
    public abstract DateTime searchTime();

    public abstract Builder toBuilder();

    /**
     * Presets searchTime to DateTime.now(), so build() succeeds even if only port, from or to are
     * set.
     */
    public static Builder builder() {
        return new $AutoValue_PortSearch.Builder()
                .searchTime(DateTime.now());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder port(PortEntity port);

        public abstract Builder from(DateTime from);

        public abstract Builder to(DateTime to);

        public abstract Builder searchTime(DateTime searchTime);

        public abstract PortSearch build();
    }
}

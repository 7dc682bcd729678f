/*
 * Immutable record of one notification search, pairing the chosen notification with its match
 * text, item id and SearchCriteria; it is neither parcelable nor Gson-mapped.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

@AutoValue
public abstract class NotificationSearch {
    public abstract Integer itemId();

    public abstract String match();

    public abstract DateTime searchTime();

    public abstract Notification notification();

    public abstract SearchCriteria criteria();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder itemId(Integer itemId);

        public abstract Builder match(String match);

        public abstract Builder searchTime(DateTime searchTime);

        public abstract Builder notification(Notification notification);

        public abstract Builder criteria(SearchCriteria criteria);

        public abstract NotificationSearch build();
    }

    /**
     * Presets searchTime to the current moment, which the setter may override; every other
     * property is required, so build() fails until all of them are set.
     */
    public static Builder builder() {
        return new AutoValue_NotificationSearch.Builder().searchTime(DateTime.now());
    }
}

/*
 * Gson-backed response carrying the notifications returned for a refresh, together with the
 * server's last-updated time. Items are collected through an ImmutableList builder, not passed in
 * as one list.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.joda.time.DateTime;

@AutoValue
public abstract class RefreshNotificationsResponse {

    public abstract DateTime lastUpdated();

    /**
     * Never null. If itemsBuilder() is never called, build() yields an empty list.
     */
    public abstract com.google.common.collect.ImmutableList<Notification> items();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_RefreshNotificationsResponse.Builder();
    }

    public static TypeAdapter<RefreshNotificationsResponse> typeAdapter(Gson gson) {
        return new AutoValue_RefreshNotificationsResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Add notifications one by one to the returned builder before build(). The builder has no
         * setter that takes a whole list.
         */
        public abstract ImmutableList.Builder<Notification> itemsBuilder();

        /**
         * Required, so build() fails without it.
         */
        public abstract Builder lastUpdated(DateTime lastUpdated);

        public abstract RefreshNotificationsResponse build();
    }
}

/*
 * Records one spot search: origin and destination locations, commodity, haulage at each end,
 * container type, container count, container weight, and when the search ran. builder() fills in
 * the search time with the current moment, so callers only supply the search fields. toBuilder()
 * copies the stored time as well, so a copy keeps the original time unless searchTime is set
 * again.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.SpotContainerEnum;

import org.joda.time.DateTime;

import javax.annotation.Nullable;

/**
 * Immutable snapshot of one spot search. Only searchTime may be null; build() fails if any other
 * property is unset.
 */
@AutoValue
public abstract class RecentSpotSearch implements Parcelable {

    /**
     * String keys, one for each search field a user picks.
     */
    public static final String ORIGIN_LOCATION = "origin_location";
    public static final String DESTINATION_LOCATION = "destination_location";
    public static final String COMMODITY = "commodity";
    public static final String CONTAINER = "container";
    public static final String CONTAINER_WEIGHT = "container_weight";
    public static final String CONTAINER_QUANTITY = "container_quantity";

    public abstract SpotLocation origin();

    public abstract SpotLocation destination();

    public abstract SelectedCommodity commodity();

    public abstract Haulage fromHaulage();

    public abstract Haulage toHaulage();

    public abstract SpotContainerEnum container();

    /**
     * Primitive ints, so they can never be null, yet build() still fails if either one was never
     * set.
     */
    public abstract int numberOfContainers();

    public abstract int containerWeight();

    @Nullable
    public abstract DateTime searchTime();

    /**
     * The copy keeps the old searchTime; call searchTime(DateTime.now()) on it when the copy
     * should count as a new search.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder origin(SpotLocation value);

        public abstract Builder destination(SpotLocation value);

        public abstract Builder containerWeight(int value);

        public abstract Builder numberOfContainers(int value);

        public abstract Builder commodity(SelectedCommodity commodity);

        public abstract Builder container(SpotContainerEnum value);

        /**
         * Replaces the time that builder() put in.
         */
        public abstract Builder searchTime(DateTime value);

        public abstract RecentSpotSearch build();

        public abstract Builder toHaulage(Haulage value);

        public abstract Builder fromHaulage(Haulage value);
    }

    /**
     * The time is taken when builder() is called, not when build() is called. A builder created at
     * 10:00 and built at 10:05 records 10:00.
     */
    public static Builder builder() {
        return new $AutoValue_RecentSpotSearch.Builder()
                .searchTime(DateTime.now());
    }
}

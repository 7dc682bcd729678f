/*
 * Immutable AutoValue holder for one chosen Commodity, created through builder() and copied with
 * changes through toBuilder(). commodity is not @Nullable, so build() requires it to be set.
 */
package com.brarimex.trackandtrace.data.model.spot;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SpotCommoditySelection {

        public abstract Commodity commodity();

        public abstract  Builder toBuilder();

        public static  Builder builder() {
            return new AutoValue_SpotCommoditySelection.Builder();
        }


        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder commodity(Commodity commodity);


            public abstract  SpotCommoditySelection build();
        }
}

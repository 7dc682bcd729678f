/*
 * An immutable pair of a tag ID and an offer ID, built through an AutoValue builder and marked
 * Parcelable.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ExtraInfo implements Parcelable {

    public abstract String tagID();
    public abstract String offerID();

    /**
     * Copies the current values into a new Builder, so a changed copy can be made without touching
     * this instance.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_ExtraInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder tagID(String value);
        public abstract Builder offerID(String value);
        /**
         * Under AutoValue rules this throws IllegalStateException if either ID was never set,
         * since neither property is marked nullable.
         */
        public abstract ExtraInfo build();
    }

}

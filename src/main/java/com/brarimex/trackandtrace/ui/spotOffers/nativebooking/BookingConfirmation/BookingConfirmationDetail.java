/*
 * Immutable value describing a completed booking for the confirmation screen, built through
 * Builder or copied and changed via toBuilder. AutoValue supplies the implementation, and
 * implementing Parcelable lets it travel in a fragment's argument Bundle.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class BookingConfirmationDetail implements Parcelable {

    public abstract String depCity();

    public abstract String arrCity();

    public abstract int noOfContainer();

    public abstract String containerType();

    public abstract String totalPrice();

    /**
     * The only property allowed to be null; the other object properties are rejected if null.
     */
    @Nullable
    public abstract String bookingNumber();

    public static Builder builder() {
        return new $AutoValue_BookingConfirmationDetail.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder depCity(String val);

        public abstract Builder arrCity(String val);

        public abstract Builder noOfContainer(int val);

        public abstract Builder containerType(String val);

        public abstract Builder totalPrice(String val);

        /**
         * May be left unset, in which case it stays null.
         */
        public abstract Builder bookingNumber(@Nullable String val);

        /**
         * Throws IllegalStateException if any property other than bookingNumber was never set.
         */
        public abstract BookingConfirmationDetail build();
    }
}

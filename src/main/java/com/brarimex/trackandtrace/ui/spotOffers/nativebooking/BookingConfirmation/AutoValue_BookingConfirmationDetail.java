/*
 * Parcelable form of BookingConfirmationDetail. writeToParcel emits the six fields in a fixed
 * order and CREATOR reads them back in that same order, so the two must change together.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_BookingConfirmationDetail extends $AutoValue_BookingConfirmationDetail {

    public static final Parcelable.Creator<AutoValue_BookingConfirmationDetail> CREATOR
            = new Parcelable.Creator<AutoValue_BookingConfirmationDetail>() {
        @Override
        public AutoValue_BookingConfirmationDetail createFromParcel(Parcel in) {
            // Reads mirror writeToParcel: depCity, arrCity, noOfContainer, containerType and
            // totalPrice, then the null-flag int and, only when that flag is 0, bookingNumber.
            return new AutoValue_BookingConfirmationDetail(
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_BookingConfirmationDetail[] newArray(int size) {
            return new AutoValue_BookingConfirmationDetail[size];
        }
    };

    AutoValue_BookingConfirmationDetail(
            String depCity,
            String arrCity,
            int noOfContainer,
            String containerType,
            String totalPrice,
            @Nullable String bookingNumber) {
        super(depCity, arrCity, noOfContainer, containerType, totalPrice, bookingNumber);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(depCity());
        dest.writeString(arrCity());
        dest.writeInt(noOfContainer());
        dest.writeString(containerType());
        dest.writeString(totalPrice());
        // A flag int comes before the optional booking number. A null writes 1 and nothing more,
        // while a value such as "B1" writes 0 then "B1", so the reader can tell null apart without
        // a marker string.
        if (bookingNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(bookingNumber());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
}

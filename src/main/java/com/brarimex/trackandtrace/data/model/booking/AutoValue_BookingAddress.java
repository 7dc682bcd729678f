/*
 * Makes BookingAddress parcelable. writeToParcel writes the eight strings in a fixed order, then a
 * presence flag, then the search time. CREATOR reads them back in that same order and passes them
 * to the superclass constructor. The read order in createFromParcel must stay in step with the
 * write order, or values will land in the wrong properties.
 */
package com.brarimex.trackandtrace.data.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

 final class AutoValue_BookingAddress extends $AutoValue_BookingAddress {

    public static final Parcelable.Creator<AutoValue_BookingAddress> CREATOR
            = new Parcelable.Creator<AutoValue_BookingAddress>() {
        @Override
        public AutoValue_BookingAddress createFromParcel(Parcel in) {
            // Reads the strings by position. A flag of 0 means a serialized DateTime follows; any
            // other flag value gives a null searchTime.
            return new AutoValue_BookingAddress(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (in.readInt() == 0) ? (DateTime) in.readSerializable() : null);
        }

        @Override
        public AutoValue_BookingAddress[] newArray(int size) {
            return new AutoValue_BookingAddress[size];
        }
    };

    AutoValue_BookingAddress(
            String customerName,
            String tradingName,
            String loadingCity,
            String loadingCountry,
            String streetName,
            String houseNumber,
            String postalCode,
            String cityGeoId,
            DateTime searchTime) {
        super(customerName, tradingName, loadingCity, loadingCountry, streetName, houseNumber, postalCode, cityGeoId, searchTime);
    }

    /**
     * Writing order matches the constructor's parameter order, which is also the order
     * createFromParcel reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerName());
        dest.writeString(tradingName());
        dest.writeString(loadingCity());
        dest.writeString(loadingCountry());
        dest.writeString(streetName());
        dest.writeString(houseNumber());
        dest.writeString(postalCode());
        dest.writeString(cityGeoId());
        // The flag lets a null searchTime survive a round trip: 1 means absent and nothing more is
        // written, while 0 means present and the DateTime is serialized after it.
        if (searchTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(searchTime());
        }
    }

    @Override
    public int describeContents() {
        // Writes no file descriptors, so no content flags are set.
        return 0;
    }
}

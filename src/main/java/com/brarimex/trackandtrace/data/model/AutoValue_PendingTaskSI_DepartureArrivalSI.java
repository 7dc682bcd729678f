/*
 * Moves a place made of city, country and countryCode through a Parcel. Only country has an
 * explicit int presence flag. City and countryCode are written directly with writeString, whose
 * own encoding carries null. CREATOR reads the three in the same order and consumes the flag int
 * between city and countryCode.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PendingTaskSI_DepartureArrivalSI extends $AutoValue_PendingTaskSI_DepartureArrivalSI {

    AutoValue_PendingTaskSI_DepartureArrivalSI(
            String city,
            String country,
            String countryCode) {
        super(city, country, countryCode);
    }

    public static final Parcelable.Creator<AutoValue_PendingTaskSI_DepartureArrivalSI> CREATOR = new Parcelable.Creator<AutoValue_PendingTaskSI_DepartureArrivalSI>() {
        @Override
        public AutoValue_PendingTaskSI_DepartureArrivalSI createFromParcel(Parcel in) {
            // Example: a place with no country is written as city, 1, countryCode. On reading, the
            // 1 makes country null without reading a string, so countryCode is read from the
            // correct position.
            return new AutoValue_PendingTaskSI_DepartureArrivalSI(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString()
            );
        }

        @Override
        public AutoValue_PendingTaskSI_DepartureArrivalSI[] newArray(int size) {
            return new AutoValue_PendingTaskSI_DepartureArrivalSI[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city());
        if (country() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(country());
        }
        dest.writeString(countryCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

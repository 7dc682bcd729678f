/*
 * Moves a schedule location made of terminalName, name, countryCode and countryName through a
 * Parcel. terminalName is the only value behind an int presence flag, and it is written first, so
 * CREATOR reads that flag before anything else. The remaining three strings follow directly, in
 * the same order on both sides.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PointToPointSchedule_Link_Location extends $AutoValue_PointToPointSchedule_Link_Location {

    AutoValue_PointToPointSchedule_Link_Location(
            String terminalName,
            String name,
            String countryCode,
            String countryName) {
        super(terminalName, name, countryCode, countryName);
    }

    public static final Parcelable.Creator<AutoValue_PointToPointSchedule_Link_Location> CREATOR = new Parcelable.Creator<AutoValue_PointToPointSchedule_Link_Location>() {
        @Override
        public AutoValue_PointToPointSchedule_Link_Location createFromParcel(Parcel in) {
            // Example: a location without a terminal is written as 1, name, countryCode,
            // countryName, and is read back with terminalName null and the three strings in place.
            return new AutoValue_PointToPointSchedule_Link_Location(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_PointToPointSchedule_Link_Location[] newArray(int size) {
            return new AutoValue_PointToPointSchedule_Link_Location[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (terminalName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(terminalName());
        }
        dest.writeString(name());
        dest.writeString(countryCode());
        dest.writeString(countryName());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Makes PortEntity values Parcelable by writing their three strings to a Parcel and rebuilding an
 * instance from them through CREATOR.
 */
package com.brarimex.trackandtrace.data.model.schedule.port;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
final class AutoValue_PortEntity extends $AutoValue_PortEntity {
    public static final Parcelable.Creator<AutoValue_PortEntity> CREATOR = new Parcelable.Creator<AutoValue_PortEntity>() {
        @Override
        public AutoValue_PortEntity createFromParcel(Parcel in) {
            // Reads in the same order writeToParcel writes: country, location, then geoId.
            // Changing only one of the two orders swaps fields on unparcelling.
            return new AutoValue_PortEntity(in.readString(), in.readString(), in.readString());
        }

        @Override
        public AutoValue_PortEntity[] newArray(int size) {
            return new AutoValue_PortEntity[size];
        }
    };

    AutoValue_PortEntity(String countryName, String locationName, String geoId) {
        super(countryName, locationName, geoId);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(countryName());
        parcel.writeString(locationName());
        parcel.writeString(geoId());
    }

    @SuppressWarnings("unused")
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}

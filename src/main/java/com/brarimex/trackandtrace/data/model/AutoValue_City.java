/*
 * Carries a city's id, name and optional country and country code across Android parcels;
 * writeToParcel and the CREATOR must keep the same field order, since a parcel holds values by
 * position only.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_City extends $AutoValue_City {

    AutoValue_City(
            String geoId,
            String name,
            String country,
            String countryCode) {
        super(geoId, name, country, countryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(geoId());
        dest.writeString(name());
        // Optional fields get an int flag first: 1 means absent with nothing after it, 0 means a
        // string follows, and createFromParcel reads the flag before deciding whether to read a
        // string.
        if (country() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(country());
        }
        if (countryCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(countryCode());
        }
    }

    public static final Parcelable.Creator<AutoValue_City> CREATOR = new Parcelable.Creator<AutoValue_City>() {
        @Override
        public AutoValue_City createFromParcel(Parcel in) {
            return new AutoValue_City(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_City[] newArray(int size) {
            return new AutoValue_City[size];
        }
    };
}

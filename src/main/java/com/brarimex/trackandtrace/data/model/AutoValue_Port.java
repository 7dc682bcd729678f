/*
 * Parcels a port as its code, name and optional country code, and CREATOR reads the three back in
 * the order they were written.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Port extends $AutoValue_Port {

    public static final Parcelable.Creator<AutoValue_Port> CREATOR = new Parcelable.Creator<AutoValue_Port>() {
        @Override
        public AutoValue_Port createFromParcel(Parcel in) {
            // Code and name are read directly. The country code is preceded by a flag: 0 means a
            // string follows and 1 means null.
            return new AutoValue_Port(
                in.readString(),
                in.readString(),
                in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Port[] newArray(int size) {
            return new AutoValue_Port[size];
        }
    };

    AutoValue_Port(String code, String name, String countryCode) {
        super(code, name, countryCode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code());
        dest.writeString(this.name());
        // Only countryCode carries a presence flag; code and name are written as plain strings.
        if (this.countryCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.countryCode());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Moves an office value through an Android Parcel. writeToParcel writes its twelve properties in
 * one fixed order, each preceded by an int flag. CREATOR reads them back in that same order and
 * passes them to the constructor, which hands them to the superclass. The stream carries no field
 * names, so the two methods must stay in step: adding, removing or reordering a property on one
 * side only shifts every later read.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Office extends $AutoValue_Office {

    /**
     * Values go unchanged to the superclass constructor with no checks here, so any of them may be
     * null.
     */
    AutoValue_Office(
            String countryCode,
            String countryName,
            String name,
            String city,
            String address,
            String openingTimes,
            String phoneNumber,
            String exportsContactEmail,
            String importsContactEmail,
            Double latitude,
            Double longitude,
            String mapPinAddress) {
        super(
                countryCode,
                countryName,
                name,
                city,
                address,
                openingTimes,
                phoneNumber,
                exportsContactEmail,
                importsContactEmail,
                latitude,
                longitude,
                mapPinAddress);
    }

    /**
     * Rebuilds an office from a parcel. Java evaluates arguments left to right, so each flag int
     * is read just before the value it guards, matching the write order.
     */
    public static final Parcelable.Creator<AutoValue_Office> CREATOR = new Parcelable.Creator<AutoValue_Office>() {
        @Override
        public AutoValue_Office createFromParcel(Parcel in) {
            // A flag of 0 means a value follows; any other flag yields null without consuming a
            // value. For example, a parcel starting 1, 0, "Spain" gives a null countryCode and a
            // countryName of "Spain", and the next read begins at the name flag.
            return new AutoValue_Office(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readDouble() : null,
                    in.readInt() == 0 ? in.readDouble() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Office[] newArray(int size) {
            // Returns an array of nulls sized for the Parcelable framework to fill.
            return new AutoValue_Office[size];
        }
    };

    /**
     * Writes 1 alone for a null property, or 0 followed by the value. A null therefore costs one
     * int, and a present string costs an int plus the string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (countryCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(countryCode());
        }
        if (countryName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(countryName());
        }
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (city() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(city());
        }
        if (address() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(address());
        }
        if (openingTimes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(openingTimes());
        }
        if (phoneNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phoneNumber());
        }
        if (exportsContactEmail() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(exportsContactEmail());
        }
        if (importsContactEmail() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(importsContactEmail());
        }
        // Latitude and longitude are boxed Doubles, so they take the same null flag as the
        // strings; writeDouble unboxes them only after the null check has passed.
        if (latitude() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(latitude());
        }
        if (longitude() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(longitude());
        }
        if (mapPinAddress() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mapPinAddress());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}

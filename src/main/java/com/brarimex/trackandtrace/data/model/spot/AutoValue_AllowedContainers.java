/*
 * Writes AllowedContainers to an Android Parcel and restores it from one. writeToParcel and
 * createFromParcel must handle the three fields in the same order: isoCode, shipperOwnedSupport,
 * spotSizeTypeName. Each field is preceded by an int marker, where 0 means a value follows and 1
 * means null.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AllowedContainers extends $AutoValue_AllowedContainers {
    public static final Parcelable.Creator<AutoValue_AllowedContainers> CREATOR = new Parcelable.Creator<AutoValue_AllowedContainers>() {
        @Override
        public AutoValue_AllowedContainers createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so each marker read is followed at once
            // by its value read, in the same order writeToParcel writes them.
            return new AutoValue_AllowedContainers(
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? in.readInt() == 1 : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null
            );
        }

        @Override
        public AutoValue_AllowedContainers[] newArray(int size) {
            return new AutoValue_AllowedContainers[size];
        }
    };

    AutoValue_AllowedContainers(
        final java.lang.String isoCode,
        final java.lang.Boolean shipperOwnedSupport,
        final java.lang.String spotSizeTypeName) {
        super(isoCode, shipperOwnedSupport, spotSizeTypeName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If isoCode is null, only the marker 1 is written and no string follows; the reader then
        // returns null without reading a string.
        if (isoCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(isoCode());
        }
        if (shipperOwnedSupport() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(shipperOwnedSupport() ? 1 : 0);
        }
        if (spotSizeTypeName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(spotSizeTypeName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Writes a Commodity's seven nullable string fields into an Android Parcel and rebuilds the value
 * from one. Each field is an int marker, followed by the string only when the marker is 0; a null
 * field writes only the marker 1. createFromParcel reads in the constructor's argument order,
 * which must match the order writeToParcel writes: commodityName first and usFlagIndicator last.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Commodity extends $AutoValue_Commodity {
    public static final Parcelable.Creator<AutoValue_Commodity> CREATOR = new Parcelable.Creator<AutoValue_Commodity>() {
        @Override
        public AutoValue_Commodity createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each marker is read just before its
            // string. Swapping two of these lines without changing writeToParcel would misplace
            // that field and every field after it.
            return new AutoValue_Commodity(
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null
            );
        }

        @Override
        public AutoValue_Commodity[] newArray(int size) {
            return new AutoValue_Commodity[size];
        }
    };

    /**
     * Parameter order here sets the read order used by createFromParcel, so it is tied to the
     * write order below.
     */
    AutoValue_Commodity(
        final java.lang.String commodityName,
        final java.lang.String commodityCode,
        final java.lang.String commodityGroupCode,
        final java.lang.String commodityGroupType,
        final java.lang.String commodityGroupName,
        final java.lang.String commoditySystemCd,
        final java.lang.String usFlagIndicator) {
        super(commodityName, commodityCode, commodityGroupCode, commodityGroupType, commodityGroupName, commoditySystemCd, usFlagIndicator);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: commodityName "Rice" with commodityCode null writes 0, "Rice", 1. The reader
        // takes 0 and then the string, then takes 1 and yields null without reading a string.
        if (commodityName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commodityName());
        }
        if (commodityCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commodityCode());
        }
        if (commodityGroupCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commodityGroupCode());
        }
        if (commodityGroupType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commodityGroupType());
        }
        if (commodityGroupName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commodityGroupName());
        }
        if (commoditySystemCd() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commoditySystemCd());
        }
        // usFlagIndicator is written last and is read last by the final constructor argument.
        if (usFlagIndicator() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(usFlagIndicator());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Writes a SelectedCommodity's seven string fields to an Android Parcel and reads them back.
 * commodityName is written on its own, and each of the other six is guarded by an int marker (0
 * means a value follows, 1 means null). createFromParcel reads in the same order: one plain
 * string, then six marker-and-maybe-string pairs. Adding or reordering a field needs the same
 * change on both sides.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SelectedCommodity extends $AutoValue_SelectedCommodity {
    public static final Parcelable.Creator<AutoValue_SelectedCommodity> CREATOR = new Parcelable.Creator<AutoValue_SelectedCommodity>() {
        @Override
        public AutoValue_SelectedCommodity createFromParcel(Parcel in) {
            return new AutoValue_SelectedCommodity(
                in.readString(),
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null
            );
        }

        @Override
        public AutoValue_SelectedCommodity[] newArray(int size) {
            return new AutoValue_SelectedCommodity[size];
        }
    };

    /**
     * The constructor order sets the Parcel layout, with commodityName first and then the six
     * marked fields.
     */
    AutoValue_SelectedCommodity(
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
        // commodityName has no marker. Writing one here without reading one in createFromParcel
        // would shift every field that follows.
        dest.writeString(commodityName());
        // Example: commodityCode "100" writes 0 and "100"; null writes only 1, which the reader
        // turns back into null.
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
        // usFlagIndicator is the last pair in the stream and is read by the last constructor
        // argument.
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

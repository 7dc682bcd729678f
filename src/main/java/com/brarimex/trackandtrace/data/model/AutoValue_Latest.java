/*
 * Lets a ten-field record of strings and one Boolean travel through an Android Parcel.
 * writeToParcel and createFromParcel must visit the fields in the same order. Only containerNum
 * carries a presence marker: 0 followed by the text, or 1 alone for null. The other strings go
 * through writeString directly.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_Latest extends $AutoValue_Latest {

    AutoValue_Latest(
            @Nullable String containerNum,
            String actualTime,
            String activity,
            Boolean stempty,
            String actfor,
            String geoSite,
            String city,
            String state,
            String country,
            String countryCode) {
        super(containerNum, actualTime, activity, stempty, actfor, geoSite, city, state, country, countryCode);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    public static final Parcelable.Creator<AutoValue_Latest> CREATOR
            = new Parcelable.Creator<AutoValue_Latest>() {
        public AutoValue_Latest createFromParcel(Parcel in) {
            return new AutoValue_Latest(
                    in.readInt() == 0 ? in.readString() : (String) null,
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1 ? true : false,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        public AutoValue_Latest[] newArray(int size) {
            return new AutoValue_Latest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel reads a string only after a 0 marker; any other marker yields null with
        // nothing more consumed.
        if (this.containerNum() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.containerNum());
        }
        dest.writeString(this.actualTime());
        dest.writeString(this.activity());
        // stempty travels as an int, 1 for true and 0 for false; reading maps only 1 to true, so
        // any other int becomes false.
        dest.writeInt(this.stempty() ? 1 : 0);
        dest.writeString(this.actfor());
        dest.writeString(this.geoSite());
        dest.writeString(this.city());
        dest.writeString(this.state());
        dest.writeString(this.country());
        dest.writeString(this.countryCode());
    }
}

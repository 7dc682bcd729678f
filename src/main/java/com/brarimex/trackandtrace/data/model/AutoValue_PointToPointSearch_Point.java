/*
 * Parcels a search endpoint as its City location followed by an optional Haulage, and CREATOR
 * reads the two back in the same order.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PointToPointSearch_Point extends $AutoValue_PointToPointSearch_Point {

    public static final Parcelable.Creator<AutoValue_PointToPointSearch_Point> CREATOR =
        new Parcelable.Creator<AutoValue_PointToPointSearch_Point>() {
            @Override
            public AutoValue_PointToPointSearch_Point createFromParcel(Parcel in) {
                // The location uses the Point class loader to resolve its creator. Haulage is read
                // only when the flag int is 0, and is then restored from its constant name.
                return new AutoValue_PointToPointSearch_Point(
                    (City) in.readParcelable(PointToPointSearch.Point.class.getClassLoader()),
                    (Haulage) (in.readInt() == 0 ? Enum.valueOf(Haulage.class, in.readString()) : null));
            }

            @Override
            public AutoValue_PointToPointSearch_Point[] newArray(int size) {
                return new AutoValue_PointToPointSearch_Point[size];
            }
        };

    AutoValue_PointToPointSearch_Point(City location, Haulage haulage) {
        super(location, haulage);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.location(), flags);
        // Flag 1 stands for a missing haulage; flag 0 is followed by the enum constant name.
        if (this.haulage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.haulage().name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

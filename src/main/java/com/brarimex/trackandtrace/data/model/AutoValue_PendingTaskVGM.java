/*
 * Moves a pending VGM task through a Parcel: an id, departure and arrival places of type
 * PendingTaskSI.DepartureArrivalSI, and one optional cut-off time. Both sides follow the same
 * order. Only vgmCutOff sits behind an int flag: 0 followed by a serialized DateTime, or 1 for
 * null. The id and the nested places rely on Parcel's own null encoding.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PendingTaskVGM extends $AutoValue_PendingTaskVGM {

    AutoValue_PendingTaskVGM(
            String id,
            PendingTaskSI.DepartureArrivalSI departure,
            PendingTaskSI.DepartureArrivalSI arrival,
            org.joda.time.DateTime vgmCutOff) {
        super(id, departure, arrival, vgmCutOff);
    }

    public static final Parcelable.Creator<AutoValue_PendingTaskVGM> CREATOR = new Parcelable.Creator<AutoValue_PendingTaskVGM>() {
        @Override
        public AutoValue_PendingTaskVGM createFromParcel(Parcel in) {
            // Nested places are resolved with PendingTaskVGM's class loader. The DateTime cast
            // matches what writeToParcel serializes, since vgmCutOff() returns a DateTime.
            return new AutoValue_PendingTaskVGM(
                    in.readString(),
                    (PendingTaskSI.DepartureArrivalSI) in.readParcelable(PendingTaskVGM.class.getClassLoader()),
                    (PendingTaskSI.DepartureArrivalSI) in.readParcelable(PendingTaskVGM.class.getClassLoader()),
                    in.readInt() == 0 ? (org.joda.time.DateTime) in.readSerializable() : null
            );
        }

        @Override
        public AutoValue_PendingTaskVGM[] newArray(int size) {
            return new AutoValue_PendingTaskVGM[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeParcelable(departure(), flags);
        dest.writeParcelable(arrival(), flags);
        if (vgmCutOff() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(vgmCutOff());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

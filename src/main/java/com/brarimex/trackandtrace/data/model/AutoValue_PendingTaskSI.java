/*
 * Moves a pending task through a Parcel: an id, departure and arrival places, and two optional
 * cut-off times. writeToParcel and CREATOR keep the same order. The id is a string, departure and
 * arrival are nested parcelables, and each DateTime sits behind an int flag, where 0 means a
 * serialized value follows and 1 means null.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PendingTaskSI extends $AutoValue_PendingTaskSI {

    AutoValue_PendingTaskSI(
            String id,
            DepartureArrivalSI departure,
            DepartureArrivalSI arrival,
            org.joda.time.DateTime siAmsCutoff,
            org.joda.time.DateTime siCutOff) {
        super(id, departure, arrival, siAmsCutoff, siCutOff);
    }

    public static final Parcelable.Creator<AutoValue_PendingTaskSI> CREATOR = new Parcelable.Creator<AutoValue_PendingTaskSI>() {
        @Override
        public AutoValue_PendingTaskSI createFromParcel(Parcel in) {
            // Nested places are read with PendingTaskSI's class loader, which Parcel uses to find
            // the class named in the stream. The DateTime values travel through Java serialization
            // and are cast back.
            return new AutoValue_PendingTaskSI(
                    in.readString(),
                    (DepartureArrivalSI) in.readParcelable(PendingTaskSI.class.getClassLoader()),
                    (DepartureArrivalSI) in.readParcelable(PendingTaskSI.class.getClassLoader()),
                    in.readInt() == 0 ? (org.joda.time.DateTime) in.readSerializable() : null,
                    in.readInt() == 0 ? (org.joda.time.DateTime) in.readSerializable() : null
            );
        }

        @Override
        public AutoValue_PendingTaskSI[] newArray(int size) {
            return new AutoValue_PendingTaskSI[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        // The id, departure and arrival get no flag of their own, because writeString and
        // writeParcelable encode null themselves; only the two serialized cut-offs need explicit
        // flags.
        dest.writeParcelable(departure(), flags);
        dest.writeParcelable(arrival(), flags);
        if (siAmsCutoff() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(siAmsCutoff());
        }
        if (siCutOff() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(siCutOff());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Moves a point-to-point schedule through a Parcel: transit days, departure and arrival times, a
 * summary vessel and voyage code, and a list of links. No value here carries an int presence flag,
 * so nulls are left to the Parcel methods themselves. Both sides must list the six values in the
 * same order. The link list goes through ImmutableListAdapter and is written last.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.brarimex.trackandtrace.data.ImmutableListAdapter;

import org.joda.time.LocalDateTime;

final class AutoValue_PointToPointSchedule extends $AutoValue_PointToPointSchedule {

    AutoValue_PointToPointSchedule(
            int transitTimeDays,
            LocalDateTime scheduledDeparture,
            LocalDateTime scheduledArrival,
            Vessel summaryDisplayVessel,
            String summaryDisplayVoyageCode,
            ImmutableList<PointToPointSchedule.Link> links) {
        super(transitTimeDays, scheduledDeparture, scheduledArrival, summaryDisplayVessel, summaryDisplayVoyageCode, links);
    }

    private static final ImmutableListAdapter IMMUTABLE_LIST_ADAPTER = new ImmutableListAdapter();

    public static final Parcelable.Creator<AutoValue_PointToPointSchedule> CREATOR = new Parcelable.Creator<AutoValue_PointToPointSchedule>() {
        @Override
        public AutoValue_PointToPointSchedule createFromParcel(Parcel in) {
            // Times come back through readSerializable and a LocalDateTime cast. The summary
            // vessel is resolved with PointToPointSchedule's class loader.
            return new AutoValue_PointToPointSchedule(
                    in.readInt(),
                    (LocalDateTime) in.readSerializable(),
                    (LocalDateTime) in.readSerializable(),
                    (Vessel) in.readParcelable(PointToPointSchedule.class.getClassLoader()),
                    in.readString(),
                    IMMUTABLE_LIST_ADAPTER.fromParcel(in)
            );
        }

        @Override
        public AutoValue_PointToPointSchedule[] newArray(int size) {
            return new AutoValue_PointToPointSchedule[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(transitTimeDays());
        dest.writeSerializable(scheduledDeparture());
        dest.writeSerializable(scheduledArrival());
        dest.writeParcelable(summaryDisplayVessel(), flags);
        dest.writeString(summaryDisplayVoyageCode());
        // Unlike the response classes, no flag is written before the list, so the reader calls the
        // adapter unconditionally.
        IMMUTABLE_LIST_ADAPTER.toParcel(links(), dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

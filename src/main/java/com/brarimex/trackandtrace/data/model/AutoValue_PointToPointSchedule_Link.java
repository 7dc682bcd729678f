/*
 * Moves one leg of a schedule through a Parcel: transport type, vessel, voyage code, trade lane,
 * origin and destination locations, and scheduled times. The Transport enum travels as its name()
 * string and returns through Transport.valueOf, so the constant names must match on both sides.
 * Only voyageCode and tradeLane carry int presence flags. The other values are written directly,
 * in the same order CREATOR reads them.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDateTime;

final class AutoValue_PointToPointSchedule_Link extends $AutoValue_PointToPointSchedule_Link {

    AutoValue_PointToPointSchedule_Link(
            Transport type,
            Vessel vessel,
            String voyageCode,
            String tradeLane,
            Location from,
            Location to,
            LocalDateTime scheduledDeparture,
            LocalDateTime scheduledArrival) {
        super(type, vessel, voyageCode, tradeLane, from, to, scheduledDeparture, scheduledArrival);
    }

    public static final Parcelable.Creator<AutoValue_PointToPointSchedule_Link> CREATOR = new Parcelable.Creator<AutoValue_PointToPointSchedule_Link>() {
        @Override
        public AutoValue_PointToPointSchedule_Link createFromParcel(Parcel in) {
            // Transport.valueOf throws IllegalArgumentException for a name that is not a Transport
            // constant. Nested vessel and locations are resolved with the Link class loader.
            return new AutoValue_PointToPointSchedule_Link(
                    Transport.valueOf(in.readString()),
                    (Vessel) in.readParcelable(PointToPointSchedule.Link.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (Location) in.readParcelable(PointToPointSchedule.Link.class.getClassLoader()),
                    (Location) in.readParcelable(PointToPointSchedule.Link.class.getClassLoader()),
                    (LocalDateTime) in.readSerializable(),
                    (LocalDateTime) in.readSerializable()
            );
        }

        @Override
        public AutoValue_PointToPointSchedule_Link[] newArray(int size) {
            return new AutoValue_PointToPointSchedule_Link[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // name() is called on type(), so type must be non-null when writing.
        dest.writeString(type().name());
        dest.writeParcelable(vessel(), flags);
        // Example: a link with no voyage code but a trade lane writes 1, then 0 and the lane
        // string. The reader then skips the voyage string and reads the lane.
        if (voyageCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(voyageCode());
        }
        if (tradeLane() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tradeLane());
        }
        dest.writeParcelable(from(), flags);
        dest.writeParcelable(to(), flags);
        dest.writeSerializable(scheduledDeparture());
        dest.writeSerializable(scheduledArrival());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Lets a point-to-point search travel between Android components as a Parcelable. writeToParcel
 * flattens the eight properties into a Parcel, and CREATOR rebuilds them by reading the same slots
 * back in the identical order. Each nullable enum or date is preceded by an int flag: 0 means a
 * value follows and 1 means it is null. Enums travel as their constant names.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

final class AutoValue_PointToPointSearch extends $AutoValue_PointToPointSearch {

    public static final Parcelable.Creator<AutoValue_PointToPointSearch> CREATOR
        = new Parcelable.Creator<AutoValue_PointToPointSearch>() {
        @Override
        public AutoValue_PointToPointSearch createFromParcel(Parcel in) {
            // Each argument reads one slot in the order writeToParcel wrote it, so reordering
            // either side shifts every later read. Both Points find their creator through the
            // PointToPointSearch class loader. The boolean is true when its int is 1, which is the
            // opposite of the presence flags, where 0 means a value follows.
            return new AutoValue_PointToPointSearch(
                (Point) in.readParcelable(PointToPointSearch.class.getClassLoader()),
                (Point) in.readParcelable(PointToPointSearch.class.getClassLoader()),
                in.readInt() == 0 ? (ContainerEnum) Enum.valueOf(ContainerEnum.class, in.readString()) : null,
                in.readInt() == 0 ? (Weeks) Enum.valueOf(Weeks.class, in.readString()) : null,
                in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
                in.readInt() == 1,
                in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
                in.readInt() == 0 ? (AdvancedSearchState) Enum.valueOf(AdvancedSearchState.class, in.readString())
                                  : null);
        }

        @Override
        public AutoValue_PointToPointSearch[] newArray(int size) {
            return new AutoValue_PointToPointSearch[size];
        }
    };

    AutoValue_PointToPointSearch(
        Point departure,
        Point arrival,
        ContainerEnum container,
        Weeks weeks,
        DateTime date,
        boolean earliestDeparture,
        DateTime searchTime,
        AdvancedSearchState advancedSearchState) {
        super(departure, arrival, container, weeks, date, earliestDeparture, searchTime, advancedSearchState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.departure(), flags);
        dest.writeParcelable(this.arrival(), flags);
        // Flag 1 marks a null container and no string follows it. Flag 0 is followed by the
        // constant name, which Enum.valueOf in CREATOR maps back, so that name must exist on the
        // reading side.
        if (this.container() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.container().name());
        }

        if (this.weeks() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.weeks().name());
        }

        if (this.date() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.date());
        }

        // Written without a presence flag, as 1 for true and 0 for false, matching the == 1 test
        // in CREATOR.
        dest.writeInt(this.isEarliestDeparture() ? 1 : 0);

        if (this.searchTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.searchTime());
        }

        if (this.advancedSearchState() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.advancedSearchState().name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Makes VesselSearch values Parcelable by writing the vessel, the optional from and to times, and
 * the search time to a Parcel, and reading them back in the same order. Each of from and to is
 * preceded by an int flag that marks whether a value follows.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

final class AutoValue_VesselSearch extends $AutoValue_VesselSearch {

  public static final Parcelable.Creator<AutoValue_VesselSearch> CREATOR
      = new Parcelable.Creator<AutoValue_VesselSearch>() {
        @Override
        public AutoValue_VesselSearch createFromParcel(Parcel in) {
          // The arguments are evaluated left to right, so the order of these reads must exactly
          // match the order of writes in writeToParcel.
          return new AutoValue_VesselSearch(
            (Vessel) in.readParcelable(VesselSearch.class.getClassLoader()),
            (in.readInt() == 0) ? (DateTime) in.readSerializable() : null,
            (in.readInt() == 0) ? (DateTime) in.readSerializable() : null,
            (DateTime) in.readSerializable());
        }

        @Override
        public AutoValue_VesselSearch[] newArray(int size) {
          return new AutoValue_VesselSearch[size];
        }
      };

  AutoValue_VesselSearch(
      Vessel vessel,
      DateTime from,
      DateTime to,
      DateTime searchTime) {
    super(vessel, from, to, searchTime);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(vessel(), flags);
    // The flag 1 means null and nothing else is written, while 0 means a serialized DateTime
    // follows. For example, a search with no from time writes 1 and skips straight to the to flag.
    if (from() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(from());
    }
    if (to() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(to());
    }
    // The search time gets no presence flag, unlike from and to.
    dest.writeSerializable(searchTime());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

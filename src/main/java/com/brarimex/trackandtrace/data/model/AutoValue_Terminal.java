/*
 * Writes a terminal's name, address, closing and opening times and its coordinates to an Android
 * Parcel, and reads them back in the same fixed order. Only openingTime has a null marker in front
 * of it; the other strings are written directly.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Terminal extends $AutoValue_Terminal {
  public static final Parcelable.Creator<AutoValue_Terminal> CREATOR =
      new Parcelable.Creator<AutoValue_Terminal>() {
        @Override
        public AutoValue_Terminal createFromParcel(Parcel in) {
          // Arguments follow the write order. openingTime is read only when its marker int is 0;
          // otherwise null is passed.
          return new AutoValue_Terminal(
              in.readString(),
              in.readString(),
              in.readString(),
              (in.readInt() == 0)
              ? in.readString()
              : null, in.readDouble(),
              in.readDouble());
        }
        @Override
        public AutoValue_Terminal[] newArray(int size) {
          return new AutoValue_Terminal[size];
        }
      };

  AutoValue_Terminal(
      String name,
      String address,
      String closingTime,
      String openingTime,
      Double longitude,
      Double latitude) {
    super(name, address, closingTime, openingTime, longitude, latitude);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(address());
    dest.writeString(closingTime());
    if (openingTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(openingTime());
    }
    // writeDouble takes a primitive, so both Double coordinates are unboxed here and must be
    // non-null when writing.
    dest.writeDouble(longitude());
    dest.writeDouble(latitude());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

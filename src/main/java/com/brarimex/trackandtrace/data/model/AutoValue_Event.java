/*
 * Makes an Event value passable through an Android Parcel by writing its fields in a fixed order
 * and reading them back in that order. Each nullable string is preceded by a marker int: 0 means a
 * string follows, and 1 means null with nothing after it. Required booleans are written as 1 or 0.
 * The optional isCancelled uses a marker followed by a 1/0 flag. The Location is written as a
 * nested Parcelable and read back with Event's class loader.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

@SuppressWarnings({"deprecation"})
final class AutoValue_Event extends $AutoValue_Event {

  public static final Parcelable.Creator<AutoValue_Event> CREATOR =
      new Parcelable.Creator<AutoValue_Event>() {
        @Override
        public AutoValue_Event createFromParcel(final Parcel parcel) {
          // Each "readInt() == 0 ? readString() : null" consumes the marker first, then reads the
          // string only when one was written. For a null expectedTime, writeToParcel wrote just 1,
          // so this expression yields null and the next read is actualTime's marker. The boolean
          // fields stempty and isCurrent come back true only for a stored 1.
          return new AutoValue_Event(
              parcel.readInt() == 0 ? parcel.readString() : null,
              parcel.readString(),
              parcel.readInt() == 1,
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readInt() == 0 ? parcel.readString() : null,
              parcel.readInt() == 0 ? parcel.readString() : null,
              parcel.readInt() == 0 ? parcel.readString() : null,
              parcel.readInt() == 0 ? parcel.readInt() == 1 : null,
              parcel.readInt() == 1,
              parcel.readInt() == 0 ? parcel.readString() : null,
              parcel.readParcelable(Event.class.getClassLoader())
          );
        }

        @Override
        public AutoValue_Event[] newArray(final int size) {
          return new AutoValue_Event[size];
        }
      };

  AutoValue_Event(
      @Nullable final String locationId,
      final String activity,
      final Boolean stempty,
      final String actfor,
      final String vesselName,
      final String voyageNum,
      final String vesselNum,
      @Nullable final String expectedTime,
      @Nullable final String actualTime,
      @Nullable final String rkem_move,
      @Nullable final Boolean isCancelled,
      final Boolean isCurrent,
      @Nullable final String containerNum,
      @Nullable final Location location
  ) {
    super(
        locationId,
        activity,
        stempty,
        actfor,
        vesselName,
        voyageNum,
        vesselNum,
        expectedTime,
        actualTime,
        rkem_move,
        isCancelled,
        isCurrent,
        containerNum,
        location
    );
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    // A null locationId writes only the marker 1. A present value writes 0 and then the string,
    // matching the first expression in CREATOR.
    if (locationId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(locationId());
    }
    parcel.writeString(activity());
    // stempty and isCurrent are unboxed here, so unlike isCancelled they must be non-null when
    // written.
    parcel.writeInt(stempty() ? 1 : 0);
    parcel.writeString(actfor());
    parcel.writeString(vesselName());
    parcel.writeString(voyageNum());
    parcel.writeString(vesselNum());
    if (expectedTime() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(expectedTime());
    }
    if (actualTime() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(actualTime());
    }
    if (rkem_move() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(rkem_move());
    }
    // isCancelled has three states: null writes one int (1), true writes 0 then 1, and false
    // writes 0 then 0. The nested ternary in CREATOR reverses this.
    if (isCancelled() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(isCancelled() ? 1 : 0);
    }
    parcel.writeInt(isCurrent() ? 1 : 0);
    if (containerNum() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(containerNum());
    }
    // The Location is handed to the Parcel as a nested Parcelable, together with the caller's
    // flags.
    parcel.writeParcelable(location(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

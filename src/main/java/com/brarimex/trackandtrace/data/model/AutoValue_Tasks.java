/*
 * Carries two nullable Integer values, sSI and vGM, across an Android Parcel and rebuilds them in
 * the order they were written. Before each value sits a marker int: 0 when a value follows and 1
 * when it is null.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Tasks extends $AutoValue_Tasks {
  public static final Parcelable.Creator<AutoValue_Tasks> CREATOR =
      new Parcelable.Creator<AutoValue_Tasks>() {
        @Override
        public AutoValue_Tasks createFromParcel(Parcel in) {
          // Reads must mirror writeToParcel exactly: the marker for sSI, then its value if the
          // marker was 0, then the same pair for vGM.
          return new AutoValue_Tasks((in.readInt() == 0)
              ? Integer.valueOf(in.readInt())
              : null, (in.readInt() == 0)
              ? Integer.valueOf(in.readInt())
              : null);
        }
        @Override
        public AutoValue_Tasks[] newArray(int size) {
          return new AutoValue_Tasks[size];
        }
      };

  AutoValue_Tasks(
      Integer sSI,
      Integer vGM) {
    super(sSI, vGM);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (sSI() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(sSI());
    }
    if (vGM() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(vGM());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

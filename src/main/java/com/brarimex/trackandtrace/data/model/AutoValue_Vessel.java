/*
 * Writes a vessel's code, name, country of registration and teu to an Android Parcel and reads
 * them back in the same order. code, countryOfRegistration and teu each carry a marker int (0
 * means a string follows, 1 means null); name is written directly.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Vessel extends $AutoValue_Vessel {
  public static final Parcelable.Creator<AutoValue_Vessel> CREATOR =
      new Parcelable.Creator<AutoValue_Vessel>() {
        @Override
        public AutoValue_Vessel createFromParcel(Parcel in) {
          // Arguments are read in write order. name has no marker, so no marker int is read before
          // it.
          return new AutoValue_Vessel((in.readInt() == 0)
              ? in.readString()
              : null, in.readString(), (in.readInt() == 0)
              ? in.readString()
              : null, (in.readInt() == 0)
              ? in.readString()
              : null);
        }
        @Override
        public AutoValue_Vessel[] newArray(int size) {
          return new AutoValue_Vessel[size];
        }
      };

  AutoValue_Vessel(
      String code,
      String name,
      String countryOfRegistration,
      String teu) {
    super(code, name, countryOfRegistration, teu);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (code() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(code());
    }
    // No marker is needed for name, because Parcel.writeString records null itself.
    dest.writeString(name());
    if (countryOfRegistration() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(countryOfRegistration());
    }
    if (teu() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(teu());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

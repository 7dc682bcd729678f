/*
 * Moves a key/value string pair through an Android Parcel. createFromParcel reads the two strings
 * in the order writeToParcel writes them, key first.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Translation extends $AutoValue_Translation {
  public static final Parcelable.Creator<AutoValue_Translation> CREATOR =
      new Parcelable.Creator<AutoValue_Translation>() {
        @Override
        public AutoValue_Translation createFromParcel(Parcel in) {
          return new AutoValue_Translation(
              in.readString(),
              in.readString());
        }
        @Override
        public AutoValue_Translation[] newArray(int size) {
          return new AutoValue_Translation[size];
        }
      };

  AutoValue_Translation(
      String key,
      String value) {
    super(key, value);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No null markers are needed here, because Parcel.writeString records null itself, so a null
    // key or value comes back as null.
    dest.writeString(key());
    dest.writeString(value());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

/*
 * Writes an error's code and message into an Android Parcel and rebuilds it through CREATOR,
 * reading the two strings back in the same order.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ResultError extends $AutoValue_ResultError {

  AutoValue_ResultError(
      final String code,
      final String message) {
    super(code, message);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(code());
    dest.writeString(message());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ResultError> CREATOR = new Parcelable.Creator<AutoValue_ResultError>() {
    @Override
    public AutoValue_ResultError createFromParcel(final Parcel in) {
      // Arguments are evaluated left to right, so the first readString is the code. Parcel strings
      // may be null and come back as null.
      return new AutoValue_ResultError(in.readString(), in.readString());
    }

    @Override
    public AutoValue_ResultError[] newArray(final int size) {
      return new AutoValue_ResultError[size];
    }
  };
}

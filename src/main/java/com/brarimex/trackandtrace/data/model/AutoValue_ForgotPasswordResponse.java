/*
 * Makes a forgot-password reply passable through an Android Parcel. The result string is written
 * first and read first. The ResultError follows as a nested Parcelable, read back with
 * ForgotPasswordResponse's class loader. Read order and write order must stay identical.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"deprecation"})
final class AutoValue_ForgotPasswordResponse extends $AutoValue_ForgotPasswordResponse {

  // Reads the fields in the order writeToParcel wrote them: the result string, then the nested
  // error.
  public static final Parcelable.Creator<AutoValue_ForgotPasswordResponse> CREATOR =
      new Parcelable.Creator<AutoValue_ForgotPasswordResponse>() {
        @Override
        public AutoValue_ForgotPasswordResponse createFromParcel(final Parcel parcel) {
          return new AutoValue_ForgotPasswordResponse(
              parcel.readString(),
              parcel.readParcelable(ForgotPasswordResponse.class.getClassLoader())
          );
        }

        @Override
        public AutoValue_ForgotPasswordResponse[] newArray(final int size) {
          return new AutoValue_ForgotPasswordResponse[size];
        }
      };

  AutoValue_ForgotPasswordResponse(
      final String result,
      final ResultError error
  ) {
    super(
        result,
        error
    );
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    parcel.writeString(result());
    // The error is nested as its own Parcelable, with the caller's flags passed through.
    parcel.writeParcelable(error(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

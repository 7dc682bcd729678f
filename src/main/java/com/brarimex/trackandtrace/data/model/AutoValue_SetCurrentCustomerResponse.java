/*
 * Lets a response of nine values, eight strings and a ResultError, travel in an Android Parcel.
 * writeToParcel and CREATOR must use the same field order and the same null markers, because a
 * Parcel holds no field names.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SetCurrentCustomerResponse extends $AutoValue_SetCurrentCustomerResponse {

  AutoValue_SetCurrentCustomerResponse(
      final String result,
      final String message,
      final String sslSessionIdCookie,
      final String legacyToken,
      final String exp,
      final String refreshToken,
      final ResultError error,
      final String idToken,
      final String frIdToken) {
    super(result, message, sslSessionIdCookie, legacyToken, exp, refreshToken, error, idToken, frIdToken);
  }

  /**
   * Each string is preceded by an int flag, 1 for null and 0 for present, and the string follows
   * only in the second case; for example, result null and message "ok" write 1, 0, "ok".
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    if (result() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(result());
    }
    if (message() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(message());
    }
    if (sslSessionIdCookie() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(sslSessionIdCookie());
    }
    if (legacyToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(legacyToken());
    }
    if (exp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(exp());
    }
    if (refreshToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(refreshToken());
    }
    // The error has no flag of its own because writeParcelable records a null value itself. It
    // sits between refreshToken and idToken, and the reader expects it there.
    dest.writeParcelable(error(), flags);
    if (idToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(idToken());
    }
    if (frIdToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(frIdToken());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_SetCurrentCustomerResponse> CREATOR = new Parcelable.Creator<AutoValue_SetCurrentCustomerResponse>() {
    @Override
    public AutoValue_SetCurrentCustomerResponse createFromParcel(final Parcel in) {
      // Each argument reads its flag and then, only for 0, the string. Java evaluates arguments
      // left to right, so the reads follow the write order. The error is loaded with this class's
      // class loader so that ResultError can be found.
      return new AutoValue_SetCurrentCustomerResponse(
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readParcelable(SetCurrentCustomerResponse.class.getClassLoader()), 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_SetCurrentCustomerResponse[] newArray(final int size) {
      return new AutoValue_SetCurrentCustomerResponse[size];
    }
  };
}

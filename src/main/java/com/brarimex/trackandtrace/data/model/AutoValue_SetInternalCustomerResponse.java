/*
 * Lets a response of twelve values, eleven strings and a ResultError, travel in an Android Parcel
 * and be rebuilt through CREATOR. Because a Parcel stores values by position only, writeToParcel
 * and createFromParcel must handle the fields in the same order with the same null markers.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SetInternalCustomerResponse extends $AutoValue_SetInternalCustomerResponse {

  AutoValue_SetInternalCustomerResponse(
      final String result,
      final String message,
      final String sslSessionIdCookie,
      final String legacyToken,
      final String exp,
      final String refreshToken,
      final ResultError error,
      final String idToken,
      final String frIdToken,
      final String personId,
      final String fullName,
      final String carrierOffice) {
    super(result, message, sslSessionIdCookie, legacyToken, exp, refreshToken, error, idToken, frIdToken, personId, fullName, carrierOffice);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // Each string is preceded by an int flag, 1 for null and 0 for present, and the string follows
    // only after 0; for example, result "OK" and message null write 0, "OK", 1.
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
    // The error has no flag because writeParcelable marks a null value itself. Its position
    // between refreshToken and idToken must match the reader.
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
    // personId, fullName and carrierOffice follow frIdToken. A new field must be added at the same
    // position in both this method and createFromParcel.
    if (personId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(personId());
    }
    if (fullName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(fullName());
    }
    if (carrierOffice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(carrierOffice());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_SetInternalCustomerResponse> CREATOR = new Parcelable.Creator<AutoValue_SetInternalCustomerResponse>() {
    @Override
    public AutoValue_SetInternalCustomerResponse createFromParcel(final Parcel in) {
      // Arguments are evaluated left to right, so each flag-then-string read lines up with the
      // write order; a flag of 1 yields null without reading a string. The error uses this class's
      // class loader to locate ResultError.
      return new AutoValue_SetInternalCustomerResponse(
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readParcelable(SetInternalCustomerResponse.class.getClassLoader()), 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null, 
        in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_SetInternalCustomerResponse[] newArray(final int size) {
      return new AutoValue_SetInternalCustomerResponse[size];
    }
  };
}

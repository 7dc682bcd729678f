/*
 * Carries a login result through an Android Parcel. It holds a result string, a nested error
 * object, optional token and auth ids and a multifactor flag. Both directions follow the same
 * order. tokenId and authId use an int marker, 0 plus the text or 1 for null, while result goes
 * straight through writeString.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LoginResponse extends $AutoValue_LoginResponse {

  AutoValue_LoginResponse(
      String result,
      ResultError error,
      String tokenId,
      String authId,
      boolean multifactor) {
    super(result, error, tokenId, authId, multifactor);
  }

  public static final Parcelable.Creator<AutoValue_LoginResponse> CREATOR
      = new Parcelable.Creator<AutoValue_LoginResponse>() {
    public AutoValue_LoginResponse createFromParcel(Parcel in) {
      return new AutoValue_LoginResponse(
          in.readString(),
          (ResultError) in.readParcelable(LoginResponse.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readInt() == 1 ? true : false);
    }

    public AutoValue_LoginResponse[] newArray(int size) {
      return new AutoValue_LoginResponse[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.result());
    // writeParcelable records the class name before the data, which lets a null error come back as
    // null.
    dest.writeParcelable(this.error(), flags);
    if (this.tokenId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.tokenId());
    }
    if (this.authId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.authId());
    }
    // multifactor is stored as an int; reading maps only 1 to true.
    dest.writeInt(this.multifactor() ? 1 : 0);
  }

}

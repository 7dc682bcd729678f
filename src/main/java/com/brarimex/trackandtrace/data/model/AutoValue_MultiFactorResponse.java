/*
 * Sends a multifactor response through an Android Parcel: a result string, an error object and an
 * optional token. Writing and reading follow the same order.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MultiFactorResponse extends $AutoValue_MultiFactorResponse {

  AutoValue_MultiFactorResponse(
      String result,
      ResultError error,
      String tokenId) {
    super(result, error, tokenId);
  }

  public static final Parcelable.Creator<AutoValue_MultiFactorResponse> CREATOR
      = new Parcelable.Creator<AutoValue_MultiFactorResponse>() {
    public AutoValue_MultiFactorResponse createFromParcel(Parcel in) {
      return new AutoValue_MultiFactorResponse(
          in.readString(),
          (ResultError) in.readParcelable(MultiFactorResponse.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : (String) null);
    }

    public AutoValue_MultiFactorResponse[] newArray(int size) {
      return new AutoValue_MultiFactorResponse[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.result());
    dest.writeParcelable(this.error(), flags);
    // A marker of 0 is followed by the token; 1 alone stands for null, and createFromParcel reads
    // the string only after 0.
    if (this.tokenId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.tokenId());
    }
  }

}

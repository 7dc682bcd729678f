/*
 * Makes a list of bill-of-lading strings parcelable, writing it with writeList and restoring it
 * with readArrayList.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BolResponse extends $AutoValue_BolResponse {

  AutoValue_BolResponse(final List<String> billsOfLading) {
    super(billsOfLading);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // writeList writes -1 for a null list, which readArrayList turns back into null.
    dest.writeList(billsOfLading());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_BolResponse> CREATOR =
      new Parcelable.Creator<AutoValue_BolResponse>() {
        public AutoValue_BolResponse createFromParcel(final Parcel in) {
          // readArrayList returns an ArrayList, which is passed as the List the constructor
          // expects.
          return new AutoValue_BolResponse(
              in.readArrayList(BolResponse.class.getClassLoader())
          );
        }

        public AutoValue_BolResponse[] newArray(final int size) {
          return new AutoValue_BolResponse[size];
        }
      };
}

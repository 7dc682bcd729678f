/*
 * Sends a response holding one shipment number string through an Android Parcel and rebuilds it
 * through CREATOR.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ShipmentIdResponse extends $AutoValue_ShipmentIdResponse {

  AutoValue_ShipmentIdResponse(
      final String shipmentNumber) {
    super(shipmentNumber);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // writeString accepts null and readString returns it as null, so a single value needs no
    // separate flag.
    dest.writeString(shipmentNumber());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ShipmentIdResponse> CREATOR = new Parcelable.Creator<AutoValue_ShipmentIdResponse>() {
    @Override
    public AutoValue_ShipmentIdResponse createFromParcel(final Parcel in) {
      return new AutoValue_ShipmentIdResponse(in.readString());
    }

    @Override
    public AutoValue_ShipmentIdResponse[] newArray(final int size) {
      return new AutoValue_ShipmentIdResponse[size];
    }
  };
}

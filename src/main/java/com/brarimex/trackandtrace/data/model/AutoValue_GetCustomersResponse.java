/*
 * Makes a get-customers reply passable through an Android Parcel. The fields are written and read
 * in one fixed order. The input values go through Parcel's generic list encoding. Only
 * carrierOffice has a null marker, where 0 means a string follows and 1 means null. The
 * ResultError is nested as a Parcelable and read back with GetCustomersResponse's class loader.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings({"deprecation"})
final class AutoValue_GetCustomersResponse extends $AutoValue_GetCustomersResponse {

  public static final Parcelable.Creator<AutoValue_GetCustomersResponse> CREATOR =
      new Parcelable.Creator<AutoValue_GetCustomersResponse>() {
        @Override
        public AutoValue_GetCustomersResponse createFromParcel(final Parcel parcel) {
          // Reads the fields in write order: result, length, the input list, person id and full
          // name. Then comes the marker-guarded carrierOffice, where a marker of 1 gives null
          // without reading a string, and finally the error.
          return new AutoValue_GetCustomersResponse(
              parcel.readString(),
              parcel.readString(),
              parcel.readArrayList(GetCustomersResponse.class.getClassLoader()),
              parcel.readString(),
              parcel.readString(),
              parcel.readInt() == 0 ? parcel.readString() : null,
              parcel.readParcelable(GetCustomersResponse.class.getClassLoader())
          );
        }

        @Override
        public AutoValue_GetCustomersResponse[] newArray(final int size) {
          return new AutoValue_GetCustomersResponse[size];
        }
      };

  AutoValue_GetCustomersResponse(
      final String result,
      final String length,
      final ArrayList<String> inputValues,
      final String personId,
      final String fullName,
      final String carrierOffice,
      final ResultError error
  ) {
    super(
        result,
        length,
        inputValues,
        personId,
        fullName,
        carrierOffice,
        error
    );
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    parcel.writeString(result());
    parcel.writeString(length());
    // writeList records each element's type along with its value, and readArrayList in CREATOR
    // uses that type information to rebuild the list.
    parcel.writeList(inputValues());
    parcel.writeString(personId());
    parcel.writeString(fullName());
    // A null carrierOffice writes only the marker 1, and a present one writes 0 followed by the
    // string.
    if (carrierOffice() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(carrierOffice());
    }
    parcel.writeParcelable(error(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

/*
 * Sends a CommodityResponse, which holds a list of Commodity values, through an Android Parcel.
 * The whole list is written in one call and read back as an ArrayList.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CommodityResponse extends $AutoValue_CommodityResponse {
    public static final Parcelable.Creator<AutoValue_CommodityResponse> CREATOR = new Parcelable.Creator<AutoValue_CommodityResponse>() {
        @Override
        public AutoValue_CommodityResponse createFromParcel(Parcel in) {
            // The class loader of CommodityResponse is passed so the Parcel can resolve the
            // element classes when it rebuilds the list.
            return new AutoValue_CommodityResponse(
                in.readArrayList(CommodityResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_CommodityResponse[] newArray(int size) {
            return new AutoValue_CommodityResponse[size];
        }
    };

    AutoValue_CommodityResponse(
        final java.util.List<com.brarimex.trackandtrace.data.model.spot.Commodity> commodities) {
        super(commodities);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No presence marker is written here; the list goes to writeList as it is, and
        // readArrayList is its only counterpart.
        dest.writeList(commodities());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

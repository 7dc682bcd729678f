/*
 * Parcels a config listing: a last-updated string followed by a list of config entries, read back
 * by the CREATOR in the same order.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ConfigGetAllResponse extends $AutoValue_ConfigGetAllResponse {

    AutoValue_ConfigGetAllResponse(
            String lastUpdated,
            List<ConfigGetResponse> configs) {
        super(lastUpdated, configs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lastUpdated() );
        dest.writeList(configs() );
    }

    public static final Parcelable.Creator<AutoValue_ConfigGetAllResponse> CREATOR = new Parcelable.Creator<AutoValue_ConfigGetAllResponse>() {
        @Override
        public AutoValue_ConfigGetAllResponse createFromParcel(Parcel in) {
            // readArrayList returns a raw list whose elements are rebuilt with the class loader of
            // ConfigGetAllResponse, which must also see the element classes that writeList
            // recorded.
            return new AutoValue_ConfigGetAllResponse(
                    in.readString(),
                    in.readArrayList(ConfigGetAllResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_ConfigGetAllResponse[] newArray(int size) {
            return new AutoValue_ConfigGetAllResponse[size];
        }
    };
}

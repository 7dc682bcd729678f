/*
 * Parcels a config entry as three strings, description, key and value, in a fixed order that
 * createFromParcel repeats.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ConfigGetResponse extends $AutoValue_ConfigGetResponse {

    AutoValue_ConfigGetResponse(
            String description,
            String key,
            String value) {
        super(description, key, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No presence flags are written: Parcel.writeString stores null itself, so a null
        // description, key or value reads back as null, and adding a field means adding it at the
        // same position on both sides.
        dest.writeString(description() );
        dest.writeString(key() );
        dest.writeString(value() );
    }

    public static final Parcelable.Creator<AutoValue_ConfigGetResponse> CREATOR = new Parcelable.Creator<AutoValue_ConfigGetResponse>() {
        @Override
        public AutoValue_ConfigGetResponse createFromParcel(Parcel in) {
            return new AutoValue_ConfigGetResponse(
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_ConfigGetResponse[] newArray(int size) {
            return new AutoValue_ConfigGetResponse[size];
        }
    };
}

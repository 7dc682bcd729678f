/*
 * Parcels a wrapper holding one config entry, nested as its own Parcelable.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ConfigResponseWrapper extends $AutoValue_ConfigResponseWrapper {

    AutoValue_ConfigResponseWrapper(
            ConfigGetResponse config) {

        super(config);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the entry's class name before its data, so readParcelable needs a
        // class loader to find that class; a null entry is written as a null marker and comes back
        // null.
        dest.writeParcelable(config(), flags);
    }

    public static final Parcelable.Creator<AutoValue_ConfigResponseWrapper> CREATOR = new Parcelable.Creator<AutoValue_ConfigResponseWrapper>() {
        @Override
        public AutoValue_ConfigResponseWrapper createFromParcel(Parcel in) {
            return new AutoValue_ConfigResponseWrapper(
                    in.readParcelable(ConfigResponseWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_ConfigResponseWrapper[] newArray(int size) {
            return new AutoValue_ConfigResponseWrapper[size];
        }
    };
}

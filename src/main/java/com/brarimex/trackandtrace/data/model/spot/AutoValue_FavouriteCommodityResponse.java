/*
 * Sends a favourite-commodity record through an Android Parcel: five nullable strings (creator,
 * two dates, the favourites payload and the updater) plus a nested FavouritesKey. Each string is
 * preceded by an int marker, 0 for present and 1 for null. The key is handled by its own
 * Parcelable code through writeParcelable and readParcelable. createFromParcel must read exactly
 * what writeToParcel wrote: the five strings in constructor order, then the key.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FavouriteCommodityResponse extends $AutoValue_FavouriteCommodityResponse {
    public static final Parcelable.Creator<AutoValue_FavouriteCommodityResponse> CREATOR = new Parcelable.Creator<AutoValue_FavouriteCommodityResponse>() {
        @Override
        public AutoValue_FavouriteCommodityResponse createFromParcel(Parcel in) {
            return new AutoValue_FavouriteCommodityResponse(
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                (com.brarimex.trackandtrace.data.model.spot.FavouritesKey)in.readParcelable(FavouriteCommodityResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_FavouriteCommodityResponse[] newArray(int size) {
            return new AutoValue_FavouriteCommodityResponse[size];
        }
    };

    AutoValue_FavouriteCommodityResponse(
        final java.lang.String createdByUser,
        final java.lang.String createdDate,
        final java.lang.String favouritesData,
        final java.lang.String updatedDate,
        final java.lang.String updatedByUser,
        final com.brarimex.trackandtrace.data.model.spot.FavouritesKey favouritesKey) {
        super(createdByUser, createdDate, favouritesData, updatedDate, updatedByUser, favouritesKey);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker 1 alone stands for a null creator; marker 0 is followed by the string.
        if (createdByUser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(createdByUser());
        }
        if (createdDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(createdDate());
        }
        // favouritesData is the third string in the stream, so it maps to the third constructor
        // argument.
        if (favouritesData() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(favouritesData());
        }
        if (updatedDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(updatedDate());
        }
        if (updatedByUser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(updatedByUser());
        }
        // The incoming flags are passed on to the nested key's write. The key has no int marker of
        // its own because writeParcelable and readParcelable carry it.
        dest.writeParcelable(favouritesKey(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Writes the five nullable string parts of a favourites key to an Android Parcel and reads them
 * back: application name, brand code, component name, customer code and user id. Each part is an
 * int marker (0 present, 1 null), followed by its string when present. The read order in
 * createFromParcel matches the write order in writeToParcel.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FavouritesKey extends $AutoValue_FavouritesKey {
    public static final Parcelable.Creator<AutoValue_FavouritesKey> CREATOR = new Parcelable.Creator<AutoValue_FavouritesKey>() {
        @Override
        public AutoValue_FavouritesKey createFromParcel(Parcel in) {
            // Example: a key with only userId set is written as 1,1,1,1,0,id and comes back with
            // four nulls and that id.
            return new AutoValue_FavouritesKey(
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null,
                in.readInt() == 0 ? (java.lang.String)in.readString() : null
            );
        }

        @Override
        public AutoValue_FavouritesKey[] newArray(int size) {
            return new AutoValue_FavouritesKey[size];
        }
    };

    /**
     * The parameter order is the order the Parcel holds the fields, so adding a field means
     * changing this constructor, createFromParcel and writeToParcel together.
     */
    AutoValue_FavouritesKey(
        final java.lang.String applicationName,
        final java.lang.String brandCode,
        final java.lang.String componentName,
        final java.lang.String customerCode,
        final java.lang.String userId) {
        super(applicationName, brandCode, componentName, customerCode, userId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each block writes either the single int 1 or the pair 0 plus string, so a null part
        // takes one int in the stream.
        if (applicationName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(applicationName());
        }
        if (brandCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(brandCode());
        }
        if (componentName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(componentName());
        }
        if (customerCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(customerCode());
        }
        if (userId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(userId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Makes Hint Parcelable: writeToParcel stores value then key, and CREATOR rebuilds the object by
 * reading two strings in that order.
 */
package com.brarimex.trackandtrace.data.model.survey;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Hint extends $AutoValue_Hint {

    public static final Parcelable.Creator<AutoValue_Hint> CREATOR
            = new Parcelable.Creator<AutoValue_Hint>() {
        @Override
        public AutoValue_Hint createFromParcel(Parcel in) {
            // Read order must match the write order of value then key; both are strings, so a
            // mismatch would swap them without any error.
            return new AutoValue_Hint(
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Hint[] newArray(int size) {
            return new AutoValue_Hint[size];
        }
    };

    AutoValue_Hint(String value, String key) {
        super(value, key);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value());
        dest.writeString(key());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

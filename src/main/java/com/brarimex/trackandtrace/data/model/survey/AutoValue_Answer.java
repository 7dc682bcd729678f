/*
 * Adds Parcelable support to Answer: writeToParcel writes index, value and key as three strings,
 * and CREATOR reads them back in that same order into the constructor.
 */
package com.brarimex.trackandtrace.data.model.survey;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Answer extends $AutoValue_Answer {

    public static final Parcelable.Creator<AutoValue_Answer> CREATOR
            = new Parcelable.Creator<AutoValue_Answer>() {
        @Override
        public AutoValue_Answer createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly; all three are strings, so swapping
            // two lines would silently exchange field values.
            return new AutoValue_Answer(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Answer[] newArray(int size) {
            return new AutoValue_Answer[size];
        }
    };

    AutoValue_Answer(String index, String value, String key) {
        super(index, value, key);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(index());
        dest.writeString(value());
        dest.writeString(key());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

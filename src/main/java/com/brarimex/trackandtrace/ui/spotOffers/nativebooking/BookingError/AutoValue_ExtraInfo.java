/*
 * Makes the tag and offer ID pair parcelable so it can be put in a fragment's argument Bundle.
 * Both strings are written and read back in the same order, tagID first and offerID second.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ExtraInfo extends $AutoValue_ExtraInfo {

    public static final Parcelable.Creator<AutoValue_ExtraInfo> CREATOR
            = new Parcelable.Creator<AutoValue_ExtraInfo>() {
        @Override
        public AutoValue_ExtraInfo createFromParcel(Parcel in) {
            // The two reads must match the order in writeToParcel. If either side were reordered,
            // tagID and offerID would silently trade places.
            return new AutoValue_ExtraInfo(
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_ExtraInfo[] newArray(int size) {
            return new AutoValue_ExtraInfo[size];
        }
    };

    AutoValue_ExtraInfo(
            final String tagID,
            final String offerID) {
        super(tagID, offerID);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagID());
        dest.writeString(offerID());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

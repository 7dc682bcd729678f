/*
 * Moves two int counts, readyForSubmitSis and vgm, through an Android Parcel. writeToParcel writes
 * them as two ints in that order, and CREATOR reads two ints back into the constructor in the same
 * order, so reversing either side would swap the counts. Primitive ints cannot be null, so no
 * presence flags are written.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PendingTaskCounter extends $AutoValue_PendingTaskCounter {

    AutoValue_PendingTaskCounter(
            int readyForSubmitSis,
            int vgm) {
        super(readyForSubmitSis, vgm);
    }

    public static final Parcelable.Creator<AutoValue_PendingTaskCounter> CREATOR = new Parcelable.Creator<AutoValue_PendingTaskCounter>() {
        @Override
        public AutoValue_PendingTaskCounter createFromParcel(Parcel in) {
            return new AutoValue_PendingTaskCounter(
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_PendingTaskCounter[] newArray(int size) {
            return new AutoValue_PendingTaskCounter[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(readyForSubmitSis());
        dest.writeInt(vgm());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Moves a response holding a list of pending VGM tasks through a Parcel. writeToParcel emits 1 for
 * a null list, or 0 followed by the list written by ImmutableListAdapter. CREATOR calls the
 * adapter only when it reads 0, so a null list round-trips as null and an empty list takes the
 * adapter path.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.brarimex.trackandtrace.data.ImmutableListAdapter;

final class AutoValue_PendingTaskVGMResponse extends $AutoValue_PendingTaskVGMResponse {

    AutoValue_PendingTaskVGMResponse(
            ImmutableList<PendingTaskVGM> shipments) {
        super(shipments);
    }

    /**
     * This shared static adapter is the one both directions use for the list.
     */
    private static final ImmutableListAdapter IMMUTABLE_LIST_ADAPTER = new ImmutableListAdapter();

    public static final Parcelable.Creator<AutoValue_PendingTaskVGMResponse> CREATOR = new Parcelable.Creator<AutoValue_PendingTaskVGMResponse>() {
        @Override
        public AutoValue_PendingTaskVGMResponse createFromParcel(Parcel in) {
            // The flag is read first; only a 0 lets the adapter consume the list data that follows
            // it.
            return new AutoValue_PendingTaskVGMResponse(
                    in.readInt() == 0 ? IMMUTABLE_LIST_ADAPTER.fromParcel(in) : null
            );
        }

        @Override
        public AutoValue_PendingTaskVGMResponse[] newArray(int size) {
            return new AutoValue_PendingTaskVGMResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (shipments() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            IMMUTABLE_LIST_ADAPTER.toParcel(shipments(), dest);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

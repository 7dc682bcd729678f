/*
 * Moves a response wrapping a list of pending SI tasks through a Parcel. The list is written
 * behind an int flag: 0 followed by the list through the shared ImmutableListAdapter, or 1 alone
 * for a null list. CREATOR reads the flag to decide whether to call the adapter. An empty list is
 * not null, so it takes the 0 path.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.brarimex.trackandtrace.data.ImmutableListAdapter;

final class AutoValue_PendingTaskSIResponse extends $AutoValue_PendingTaskSIResponse {

    AutoValue_PendingTaskSIResponse(
            ImmutableList<PendingTaskSI> shipments) {
        super(shipments);
    }

    /**
     * A single static adapter instance serves both CREATOR and writeToParcel.
     */
    private static final ImmutableListAdapter IMMUTABLE_LIST_ADAPTER = new ImmutableListAdapter();

    public static final Parcelable.Creator<AutoValue_PendingTaskSIResponse> CREATOR = new Parcelable.Creator<AutoValue_PendingTaskSIResponse>() {
        @Override
        public AutoValue_PendingTaskSIResponse createFromParcel(Parcel in) {
            // Example: a parcel holding only the int 1 yields a response whose shipments() is
            // null, and the adapter is never called.
            return new AutoValue_PendingTaskSIResponse(
                    in.readInt() == 0 ? IMMUTABLE_LIST_ADAPTER.fromParcel(in) : null
            );
        }

        @Override
        public AutoValue_PendingTaskSIResponse[] newArray(int size) {
            return new AutoValue_PendingTaskSIResponse[size];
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

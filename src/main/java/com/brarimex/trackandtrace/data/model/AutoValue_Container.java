/*
 * Parcels a shipment container record: ids, follow and mute flags, container details, reallocation
 * and cancellation flags, a location list, final ETA, latest update, status and customer.
 * writeToParcel and the CREATOR walk the fields in the same fixed order, because a parcel is read
 * by position and any mismatch shifts every later value.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.brarimex.trackandtrace.data.ImmutableListAdapter;

final class AutoValue_Container extends $AutoValue_Container {

    /**
     * One shared adapter handles the location list in both directions; it is static so every
     * parcel and the CREATOR use the same instance.
     */
    private final static ImmutableListAdapter IMMUTABLE_LIST_ADAPTER = new ImmutableListAdapter();

    AutoValue_Container(
            String parentId,
            String shipmentId,
            boolean isFollowed,
            boolean isMuted,
            String containerNum,
            String containerSize,
            String containerType,
            String isoCode,
            String operator,
            boolean isReallocated,
            boolean isCancelled,
            ImmutableList<Location> locations,
            String etaFinalDelivery,
            Latest latest,
            String status,
            String customer) {
        super(
                parentId,
                shipmentId,
                isFollowed,
                isMuted,
                containerNum,
                containerSize,
                containerType,
                isoCode,
                operator,
                isReallocated,
                isCancelled,
                locations,
                etaFinalDelivery,
                latest,
                status,
                customer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable fields are prefixed by an int: 1 for null with no payload, 0 followed by the
        // value, e.g. a missing parentId writes just 1 and reads back null.
        if (parentId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(parentId());
        }
        if (shipmentId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(shipmentId());
        }
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats only 1 as true.
        dest.writeInt(isFollowed() ? 1 : 0);
        dest.writeInt(isMuted() ? 1 : 0);
        // These five strings and status carry no flag, as writeString itself records null.
        dest.writeString(containerNum());
        dest.writeString(containerSize());
        dest.writeString(containerType());
        dest.writeString(isoCode());
        dest.writeString(operator());
        dest.writeInt(isReallocated() ? 1 : 0);
        dest.writeInt(isCancelled() ? 1 : 0);
        if (locations() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The list is handed to the adapter only when present; fromParcel on the reading side
            // runs only after a 0 flag, so the adapter never sees a null list.
            IMMUTABLE_LIST_ADAPTER.toParcel(locations(), dest);
        }
        if (etaFinalDelivery() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(etaFinalDelivery());
        }
        // latest is written as a nested Parcelable with its class name, so the reader resolves it
        // with the class loader of Container.
        dest.writeParcelable(latest(), flags);
        dest.writeString(status());
        if (customer() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(customer());
        }
    }

    public static final Parcelable.Creator<AutoValue_Container> CREATOR = new Parcelable.Creator<AutoValue_Container>() {
        @Override
        public AutoValue_Container createFromParcel(Parcel in) {
            return new AutoValue_Container(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 0 ? IMMUTABLE_LIST_ADAPTER.fromParcel(in) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readParcelable(Container.class.getClassLoader()),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Container[] newArray(int size) {
            return new AutoValue_Container[size];
        }
    };
}

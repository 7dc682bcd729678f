/*
 * Serialises a transport plan to an Android Parcel and rebuilds it: its identifiers, the follow,
 * mute, search and cancel flags, origin and destination locations, a container list, customer and
 * error text. Nullable strings get a leading marker int (0 means a value follows, 1 means null).
 * Booleans are stored as the ints 1 or 0. The two Locations go through
 * writeParcelable/readParcelable, and the container list is handed to a shared
 * ImmutableListAdapter. createFromParcel must consume the fields in exactly the order
 * writeToParcel emits them.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.brarimex.trackandtrace.data.ImmutableListAdapter;

import javax.annotation.Nullable;

final class AutoValue_TransportPlan extends $AutoValue_TransportPlan {
  /**
   * A single instance used by both createFromParcel and writeToParcel to handle the containers
   * list in both directions.
   */
  private static final ImmutableListAdapter IMMUTABLE_LIST_ADAPTER =
      new ImmutableListAdapter();

  public static final Parcelable.Creator<AutoValue_TransportPlan> CREATOR =
      new Parcelable.Creator<AutoValue_TransportPlan>() {
        @Override
        public AutoValue_TransportPlan createFromParcel(Parcel in) {
          // Argument order follows the write order: containerId, isFollowed, isMuted, shipmentId,
          // tpDoc, isContainerSearch, origin, destination, containers, customer, error,
          // isCancelled. Reading any field out of step shifts every later one.
          return new AutoValue_TransportPlan(
              (in.readInt() == 0)
              ? in.readString()
              : null, in.readInt() == 1
              ? true
              : false, in.readInt() == 1
              ? true
              : false,
              (in.readInt() == 0)
              ? in.readString()
              : null, (in.readInt() == 0)
              ? in.readString()
              : null, in.readInt() == 1
              ? true
              : false, (Location) in.readParcelable(com.brarimex.trackandtrace.data.model.TransportPlan.class.getClassLoader()),
              (Location) in.readParcelable(com.brarimex.trackandtrace.data.model.TransportPlan.class.getClassLoader()),
              IMMUTABLE_LIST_ADAPTER.fromParcel(in), (in.readInt() == 0)
              ? in.readString()
              : null, (in.readInt() == 0)
              ? in.readString()
              : null, in.readInt() == 1
              ? true
              : false);
        }
        @Override
        public AutoValue_TransportPlan[] newArray(int size) {
          return new AutoValue_TransportPlan[size];
        }
      };

  AutoValue_TransportPlan(
      @Nullable String containerId,
      boolean isFollowed,
      boolean isMuted,
      @Nullable String shipmentId,
      @Nullable String tpDoc,
      boolean isContainerSearch,
      Location origin,
      @Nullable Location destination,
      ImmutableList<Container> containers,
      @Nullable String customer,
      @Nullable String error,
      boolean isCancelled) {
    super(containerId, isFollowed, isMuted, shipmentId, tpDoc, isContainerSearch, origin, destination, containers, customer, error, isCancelled);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (containerId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(containerId());
    }
    dest.writeInt(isFollowed()
        ? 1
        : 0);
    dest.writeInt(isMuted()
        ? 1
        : 0);
    if (shipmentId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shipmentId());
    }
    if (tpDoc() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(tpDoc());
    }
    dest.writeInt(isContainerSearch()
        ? 1
        : 0);
    // writeParcelable also stores the class name, so readParcelable can restore origin and
    // destination using the TransportPlan class loader. A null destination is written as null and
    // read back as null.
    dest.writeParcelable(origin(), flags);
    dest.writeParcelable(destination(), flags);
    // Written between destination and customer, matching the point where createFromParcel calls
    // fromParcel.
    IMMUTABLE_LIST_ADAPTER.toParcel(containers(), dest);
    if (customer() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(customer());
    }
    if (error() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(error());
    }
    dest.writeInt(isCancelled()
        ? 1
        : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

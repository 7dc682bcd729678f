/*
 * Passes a notification through an Android Parcel: four strings, a nullable read flag and a Joda
 * DateTime. writeToParcel and createFromParcel share one fixed field order.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

final class AutoValue_Notification extends $AutoValue_Notification {

  AutoValue_Notification(
      String message,
      String itemId,
      String type,
      String itemType,
      Boolean isRead,
      DateTime date) {
    super(message, itemId, type, itemType, isRead, date);
  }

  public static final Parcelable.Creator<AutoValue_Notification> CREATOR
      = new Parcelable.Creator<AutoValue_Notification>() {
    public AutoValue_Notification createFromParcel(Parcel in) {
      return new AutoValue_Notification(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          (DateTime) in.readSerializable());
    }

    public AutoValue_Notification[] newArray(int size) {
      return new AutoValue_Notification[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.message());
    dest.writeString(this.itemId());
    dest.writeString(this.type());
    dest.writeString(this.itemType());
    if (this.isRead() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(this.isRead() ? 1 : 0);
    }
    // The date goes through Java serialization of the Joda DateTime and is cast back on reading.
    dest.writeSerializable(this.date());
  }

}

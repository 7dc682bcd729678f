/*
 * Parcels departure details as seven fields, each prefixed by an int marker where 0 means a value
 * follows and 1 means null. CREATOR reads them back in the same order.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

final class AutoValue_BillOfLadingGT_Departure extends $AutoValue_BillOfLadingGT_Departure {

  AutoValue_BillOfLadingGT_Departure(
      final String city,
      final String countryCode,
      final String country,
      final DateTime scheduled,
      final DateTime scheduledUtc,
      final String terminal,
      final String terminalCode) {
    super(city, countryCode, country, scheduled, scheduledUtc, terminal, terminalCode);
  }

  /**
   * The sequence city, countryCode, country, scheduled, scheduledUtc, terminal, terminalCode is
   * the parcel layout and must match the constructor argument order used in createFromParcel.
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    if (city() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(city());
    }
    if (countryCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(countryCode());
    }
    if (country() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(country());
    }
    if (scheduled() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Both times are stored with writeSerializable, so reading them back deserializes a DateTime
      // and casts it.
      dest.writeSerializable(scheduled());
    }
    if (scheduledUtc() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(scheduledUtc());
    }
    if (terminal() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(terminal());
    }
    if (terminalCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(terminalCode());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds no file descriptors.
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_BillOfLadingGT_Departure> CREATOR =
      new Parcelable.Creator<AutoValue_BillOfLadingGT_Departure>() {
        public AutoValue_BillOfLadingGT_Departure createFromParcel(final Parcel in) {
          // Arguments are evaluated left to right, so markers and values are consumed exactly as
          // written; a null scheduled time consumes only its marker 1 and leaves the value null.
          return new AutoValue_BillOfLadingGT_Departure(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
              in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        // Supplies typed arrays for Parcelable array handling.
        public AutoValue_BillOfLadingGT_Departure[] newArray(final int size) {
          return new AutoValue_BillOfLadingGT_Departure[size];
        }
      };
}

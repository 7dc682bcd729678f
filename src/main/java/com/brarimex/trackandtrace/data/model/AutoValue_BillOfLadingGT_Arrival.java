/*
 * Lets arrival details travel through an Android Parcel. Each nullable string and date field is
 * written as an int marker: 0 means the value follows, and 1 means null with nothing after.
 * createFromParcel reads the markers and values back in the identical order to rebuild the object.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

final class AutoValue_BillOfLadingGT_Arrival extends $AutoValue_BillOfLadingGT_Arrival {

  AutoValue_BillOfLadingGT_Arrival(
      final String city,
      final String countryCode,
      final String country,
      final DateTime etaModificationTime,
      final DateTime originalEta,
      final EtaChange latestEtaChange,
      final DateTime originalEtaUtc,
      final String terminal,
      final String terminalCode) {
    super(city, countryCode, country, etaModificationTime, originalEta, latestEtaChange,
        originalEtaUtc, terminal, terminalCode);
  }

  /**
   * The field order here is the parcel layout; reordering or adding a field needs the same change
   * in createFromParcel, or every later value is read misaligned.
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
    if (etaModificationTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Dates go through Java serialization, since the Joda DateTime type is Serializable.
      dest.writeSerializable(etaModificationTime());
    }
    if (originalEta() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(originalEta());
    }
    // No marker is written here because writeParcelable records a null itself, and readParcelable
    // returns null for it.
    dest.writeParcelable(latestEtaChange(), flags);
    if (originalEtaUtc() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(originalEtaUtc());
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
    // Zero reports no special contents such as file descriptors.
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_BillOfLadingGT_Arrival> CREATOR =
      new Parcelable.Creator<AutoValue_BillOfLadingGT_Arrival>() {
        public AutoValue_BillOfLadingGT_Arrival createFromParcel(final Parcel in) {
          // Java evaluates arguments left to right, so each readInt marker is read just before its
          // value, matching the write order; for example, a marker of 1 for city skips straight to
          // the countryCode marker.
          return new AutoValue_BillOfLadingGT_Arrival(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
              in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
              (EtaChange) in.readParcelable(BillOfLadingGT.Arrival.class.getClassLoader()),
              in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        public AutoValue_BillOfLadingGT_Arrival[] newArray(final int size) {
          return new AutoValue_BillOfLadingGT_Arrival[size];
        }
      };
}

/*
 * Makes a period value with eight integer counts passable through an Android Parcel. writeToParcel
 * writes the counts as plain ints in the fixed order _0 to _6, then _7Plus. CREATOR reads eight
 * ints back in that same order into the constructor. Parcel entries carry no field names, so the
 * two orders must stay identical. Each getter is unboxed by writeInt, so every count must be
 * non-null at write time.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"deprecation"})
final class AutoValue_EtaChangesPerDayPeriod extends $AutoValue_EtaChangesPerDayPeriod {

  // Rebuilds an instance purely by position: the first int read becomes _0, the eighth becomes the
  // _7Plus value. Adding a field means changing this reader and writeToParcel together.
  public static final Parcelable.Creator<AutoValue_EtaChangesPerDayPeriod> CREATOR =
      new Parcelable.Creator<AutoValue_EtaChangesPerDayPeriod>() {
        @Override
        public AutoValue_EtaChangesPerDayPeriod createFromParcel(final Parcel parcel) {
          return new AutoValue_EtaChangesPerDayPeriod(
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt()
          );
        }

        @Override
        public AutoValue_EtaChangesPerDayPeriod[] newArray(final int size) {
          return new AutoValue_EtaChangesPerDayPeriod[size];
        }
      };

  AutoValue_EtaChangesPerDayPeriod(
      final Integer _0,
      final Integer _1,
      final Integer _2,
      final Integer _3,
      final Integer _4,
      final Integer _5,
      final Integer _6,
      final Integer _7
  ) {
    super(
        _0,
        _1,
        _2,
        _3,
        _4,
        _5,
        _6,
        _7
    );
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    // The write order here must match the read order in CREATOR exactly, or values land in the
    // wrong fields.
    parcel.writeInt(_0());
    parcel.writeInt(_1());
    parcel.writeInt(_2());
    parcel.writeInt(_3());
    parcel.writeInt(_4());
    parcel.writeInt(_5());
    parcel.writeInt(_6());
    parcel.writeInt(_7Plus());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

/*
 * Parcels a port-schedule search: a PortEntity, an optional from and to DateTime, and a search
 * time. CREATOR reads them back in the same order writeToParcel writes them.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;

import org.joda.time.DateTime;

final class AutoValue_PortSearch extends $AutoValue_PortSearch {

    public static final Parcelable.Creator<AutoValue_PortSearch> CREATOR = new Parcelable.Creator<AutoValue_PortSearch>() {

        @Override
        public AutoValue_PortSearch createFromParcel(Parcel in) {
            // from and to each carry a presence flag (0 means a value follows, 1 means null)
            // before the serialized DateTime. searchTime has no flag and is read as the final
            // slot.
            return new AutoValue_PortSearch(
                (PortEntity) in.readParcelable(PortSearch.class.getClassLoader()),
                in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
                in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
                (DateTime) in.readSerializable());
        }

        @Override
        public AutoValue_PortSearch[] newArray(int size) {
            return new AutoValue_PortSearch[size];
        }
    };

    AutoValue_PortSearch(PortEntity port, DateTime from, DateTime to, DateTime searchTime) {
        super(port, from, to, searchTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.port(), flags);
        if (this.from() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.from());
        }

        if (this.to() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.to());
        }

        // Unlike from and to, searchTime is written without a flag, so CREATOR reads it
        // unconditionally.
        dest.writeSerializable(this.searchTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

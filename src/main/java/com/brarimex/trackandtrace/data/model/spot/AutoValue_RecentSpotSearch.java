/*
 * Writes a recent spot search to an Android Parcel and restores it. The search holds two
 * locations, a selected commodity, two haulage choices, a container kind, two counts and an
 * optional time. The nested locations and commodity go through writeParcelable, the enums are
 * written as their name strings, the two ints are written raw, and only searchTime has a 0/1
 * presence marker. Both directions rely on the same nine-step order.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RecentSpotSearch extends $AutoValue_RecentSpotSearch {
    public static final Parcelable.Creator<AutoValue_RecentSpotSearch> CREATOR = new Parcelable.Creator<AutoValue_RecentSpotSearch>() {
        @Override
        public AutoValue_RecentSpotSearch createFromParcel(Parcel in) {
            // The three Parcelables are read with this class's loader in the order origin,
            // destination, commodity, matching the first three writes.
            return new AutoValue_RecentSpotSearch(
        (SpotLocation)in.readParcelable(RecentSpotSearch.class.getClassLoader()),
        (SpotLocation)in.readParcelable(RecentSpotSearch.class.getClassLoader()),
        (SelectedCommodity)in.readParcelable(RecentSpotSearch.class.getClassLoader()),
        com.brarimex.trackandtrace.data.model.Haulage.valueOf(in.readString()),
        com.brarimex.trackandtrace.data.model.Haulage.valueOf(in.readString()),
        com.brarimex.trackandtrace.data.model.SpotContainerEnum.valueOf(in.readString()),
            in.readInt(),
            in.readInt(),
        in.readInt() == 0 ? (org.joda.time.DateTime)in.readSerializable() : null
            );
        }

        @Override
        public AutoValue_RecentSpotSearch[] newArray(int size) {
            return new AutoValue_RecentSpotSearch[size];
        }
    };

    AutoValue_RecentSpotSearch(
        final SpotLocation origin,
        final SpotLocation destination,
        final com.brarimex.trackandtrace.data.model.spot.SelectedCommodity commodity,
        final com.brarimex.trackandtrace.data.model.Haulage fromHaulage,
        final com.brarimex.trackandtrace.data.model.Haulage toHaulage,
        final com.brarimex.trackandtrace.data.model.SpotContainerEnum container,
        final int numberOfContainers,
        final int containerWeight,
        final org.joda.time.DateTime searchTime) {
        super(origin, destination, commodity, fromHaulage, toHaulage, container, numberOfContainers, containerWeight, searchTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(origin(), flags);
        dest.writeParcelable(destination(), flags);
        dest.writeParcelable(commodity(), flags);
        // name() is called directly, so fromHaulage, toHaulage and container must be non-null when
        // the search is written.
        dest.writeString(fromHaulage().name());
        dest.writeString(toHaulage().name());
        dest.writeString(container().name());
        dest.writeInt(numberOfContainers());
        dest.writeInt(containerWeight());
        // searchTime is Serializable and may be null, so it alone gets a marker: 1 for null, or 0
        // followed by the serialized DateTime.
        if (searchTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(searchTime());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

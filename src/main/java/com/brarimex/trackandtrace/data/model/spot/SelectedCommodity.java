/*
 * Immutable commodity value built by AutoValue, parcelable on Android and read from JSON by the
 * generated Gson type adapter under the @SerializedName keys. commodityName is the only property
 * without @Nullable, and SortByCommodityName orders values by it. The concrete class is generated,
 * so values are made through builder() or copied with changes through toBuilder().
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@AutoValue
public abstract class SelectedCommodity implements Parcelable {

    @SerializedName("commodityName")
    public abstract String commodityName();

    @SerializedName("commodityCode")
    @Nullable
    public abstract String commodityCode();

    @SerializedName("commodityGroupCode")
    @Nullable
    public abstract String commodityGroupCode();

    @SerializedName("commodityGroupType")
    @Nullable
    public abstract String commodityGroupType();

    @SerializedName("commodityGroupName")
    @Nullable
    public abstract String commodityGroupName();

    @SerializedName("commoditySystemCd")
    @Nullable
    public abstract String commoditySystemCd();

    @SerializedName("usFlagIndicator")
    @Nullable
    public abstract String usFlagIndicator();

    public abstract Builder toBuilder();

    /**
     * Returns an empty generated builder; the values are set on it before build().
     */
    public static Builder builder() {
        return new AutoValue_SelectedCommodity.Builder();
    }

    public static TypeAdapter<SelectedCommodity> typeAdapter(Gson gson) {
        return new AutoValue_SelectedCommodity.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder commodityGroupCode(@Nullable String commodityGroupCode);

        public abstract  Builder commodityGroupName(@Nullable String commodityGroupName);

        public abstract  Builder commodityGroupType(@Nullable String commodityGroupType);

        public abstract  Builder commodityCode(@Nullable String commodityCode);

        public abstract  Builder commodityName(@Nullable String commodityName);

        public abstract  Builder usFlagIndicator(@Nullable String usFlagIndicator);

        public abstract  Builder commoditySystemCd(@Nullable String commoditySystemCd);

        public abstract SelectedCommodity build();
    }
}

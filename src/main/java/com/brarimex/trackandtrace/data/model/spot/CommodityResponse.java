/*
 * Wraps the list of commodities that Gson reads from the "commodities" key into one immutable
 * value, built either by that adapter or through the builder.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

@AutoValue
public abstract class CommodityResponse implements Parcelable {

    @SerializedName("commodities")
    public abstract List<Commodity> commodities();

    public static Builder builder() {
        return new $$AutoValue_CommodityResponse.Builder();
    }

    /**
     * Gson reads the wrapper through this adapter, which reads each list element as a Commodity.
     */
    public static TypeAdapter<CommodityResponse> typeAdapter(Gson gson) {
        return new $AutoValue_CommodityResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder commodities(@Nullable List<Commodity> value);

        public abstract CommodityResponse build();
    }
}

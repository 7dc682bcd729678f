/*
 * Immutable location value built by AutoValue, parcelable on Android and read from JSON by the
 * generated Gson adapter under the @SerializedName keys. displayName turns city, region and
 * country into one label. The concrete class is generated, so values come from builder().
 * SpotLocationSelection wraps a SpotLocation together with the time it was chosen and whether it
 * is the origin.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@AutoValue
public abstract class SpotLocation implements Parcelable {

    @SerializedName("countryCode")
    public abstract String countryCode();

    @SerializedName("regionName")
    public abstract String regionName();

    @SerializedName("regionCode")
    @Nullable
    public abstract String regionCode();

    @SerializedName("unLocCode")
    public abstract String unLOCcode();

    @SerializedName("cityName")
    public abstract String cityName();

    @SerializedName("countryGeoId")
    @Nullable
    public abstract String countryGeoId();

    @SerializedName("countryName")
    public abstract String countryName();

    /**
     * "brarimexRktsCode" and "brarimexRkstCode" are separate keys; each maps only to its own accessor.
     */
    @SerializedName("brarimexRktsCode")
    @Nullable
    public abstract String brarimexRktsCode();

    @SerializedName("brarimexRkstCode")
    public abstract String brarimexRkstCode();

    @SerializedName("brarimexGeoLocationId")
    public abstract String brarimexGeoLocationId();

    @SerializedName("type")
    @Nullable
    public abstract String type();


    /**
     * With a region the label is city(region),country without spaces, e.g. "Town(North),Land".
     * When regionName() returns null it is " Town,Land" with a leading space. A null city or
     * country prints as "null".
     */
    public String displayName(){

        StringBuilder sb = new StringBuilder();
        if(regionName() != null){
            sb.append(String.format("%s(%s),%s", cityName(), regionName(), countryName()));
        } else {
            sb.append(String.format(" %s,%s", cityName(), countryName()));
        }

        return sb.toString();
    }

    /**
     * Returns an empty generated builder. Unlike SelectedCommodity there is no toBuilder, so
     * changing a location means building a new one.
     */
    public static  Builder builder() {
        return new AutoValue_SpotLocation.Builder();
    }

    public static TypeAdapter<SpotLocation> typeAdapter(final Gson gson) {
        return new AutoValue_SpotLocation.GsonTypeAdapter(gson);
    }


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder countryCode(@Nullable String countryCode);

        public abstract  Builder regionName(@Nullable String regionName);

        public abstract  Builder regionCode(@Nullable String regionCode);

        public abstract  Builder unLOCcode(@Nullable String unLOCcode);

        public abstract  Builder cityName(@Nullable String cityName);

        public abstract  Builder countryGeoId(@Nullable String countryGeoId);

        public abstract  Builder countryName(@Nullable String countryName);

        public abstract  Builder brarimexRktsCode(@Nullable String brarimexRktsCode);

        public abstract  Builder brarimexRkstCode(@Nullable String brarimexRkstCode);

        public abstract  Builder brarimexGeoLocationId(@Nullable String brarimexGeoLocationId);

        public abstract  Builder type(@Nullable String type);

        public abstract  SpotLocation build();
    }


}

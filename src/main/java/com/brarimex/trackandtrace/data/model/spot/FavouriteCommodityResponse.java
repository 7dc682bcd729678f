/*
 * An immutable favourites record as Gson reads it from JSON. It holds a composite FavouritesKey
 * together with the favourites payload and the created and updated audit fields. Every property
 * except favouritesKey is @Nullable, and the dates stay as unparsed strings.
 */
package com.brarimex.trackandtrace.data.model.spot;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@AutoValue
public abstract class FavouriteCommodityResponse implements Parcelable {

    @SerializedName("createdByUser")
    @Nullable
    public abstract String createdByUser();

    @SerializedName("createdDate")
    @Nullable
    public abstract String createdDate();

    /**
     * The payload is a single String, not a nested object, so any structure held inside it has to
     * be parsed on its own before use.
     */
    @SerializedName("favouritesData")
    @Nullable
    public abstract String favouritesData();

    @SerializedName("updatedDate")
    @Nullable
    public abstract String updatedDate();

    @SerializedName("updatedByUser")
    @Nullable
    public abstract String updatedByUser();

    @SerializedName("favouritesKey")
    public abstract FavouritesKey favouritesKey();

    public static Builder builder() {
        return new $$AutoValue_FavouriteCommodityResponse.Builder();
    }

    public static TypeAdapter<FavouriteCommodityResponse> typeAdapter(Gson gson) {
        return new $AutoValue_FavouriteCommodityResponse.GsonTypeAdapter(gson);
    }

    /**
     * The class has no toBuilder(), so a changed copy means setting every property again on a
     * fresh builder.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder favouritesKey(@Nullable FavouritesKey value);

        public abstract Builder favouritesData(@Nullable String value);

        public abstract Builder createdDate(@Nullable String value);

        public abstract Builder createdByUser(@Nullable String value);

        public abstract Builder updatedDate(@Nullable String value);

        public abstract Builder updatedByUser(@Nullable String value);

        public abstract FavouriteCommodityResponse build();
    }


}

/*
 * Immutable AutoValue holder for one chosen favourite, a FavouritesDataResponse, created through
 * builder() and copied with changes through toBuilder(). favouriteCommodity is not @Nullable, so
 * build() requires it to be set.
 */
package com.brarimex.trackandtrace.data.model.spot;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SpotFavouriteCommoditySelection {

    public abstract FavouritesDataResponse favouriteCommodity();

    public abstract  Builder toBuilder();

    public static  Builder builder() {
        return new AutoValue_SpotFavouriteCommoditySelection.Builder();
    }


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract  Builder favouriteCommodity(FavouritesDataResponse favouriteCommodity);


        public abstract SpotFavouriteCommoditySelection build();
    }
}

/*
 * Parcelable vessel model from the generated Gson adapter, with helpers that turn the registration
 * country code into a country name and a flag drawable.
 */
package com.brarimex.trackandtrace.data.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.brarimex.trackandtrace.util.StringUtils;

@AutoValue
public abstract class Vessel implements Parcelable {
    @Nullable
    public abstract String code();

    public abstract String name();

    @Nullable
    public abstract String countryOfRegistration();

    @Nullable
    public abstract String teu();

    /**
     * True only for exactly two characters after trimming, so " gb " counts. flag() trims as well.
     */
    public boolean hasCountry() {
        return countryOfRegistration() != null && countryOfRegistration().trim().length() == 2;
    }

    public String countryName() {
        return StringUtils.getCountryNameFromCode(countryOfRegistration());
    }

    /**
     * Builds a resource name from the trimmed, lower-cased code, so " GB " looks up flag_gb among
     * this app's drawables. countryOfRegistration() may be null, so check hasCountry() first.
     * getIdentifier returns 0 when no drawable has that name.
     */
    public Drawable flag(Context context) {
        String flagDrawable = "flag_" + countryOfRegistration().trim().toLowerCase();
        int drawableResource = context.getResources().getIdentifier(flagDrawable, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, drawableResource);
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_Vessel.Builder();
    }

    public static TypeAdapter<Vessel> typeAdapter(Gson gson) {
        return new AutoValue_Vessel.GsonTypeAdapter(gson);
    }

    /**
     * Only name is required, and build() throws IllegalStateException without it; the other three
     * properties are nullable and may be left unset.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder code(String code);

        public abstract Builder name(String name);

        public abstract Builder teu(String teu);

        public abstract Builder countryOfRegistration(String countryOfRegistration);

        public abstract Vessel build();
    }
}

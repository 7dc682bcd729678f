/*
 * Immutable office contact and location record, filled from JSON by the Gson adapter or by hand
 * via builder(). hasValidAddress decides whether the office can be placed, using either its
 * coordinates or a pin address.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Every field may be null.
 */
@AutoValue
public abstract class Office implements Parcelable {
    @Nullable
    public abstract String countryCode();

    @Nullable
    public abstract String countryName();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String city();

    @Nullable
    public abstract String address();

    @Nullable
    public abstract String openingTimes();

    @Nullable
    public abstract String phoneNumber();

    @Nullable
    public abstract String exportsContactEmail();

    @Nullable
    public abstract String importsContactEmail();

    /**
     * Coordinates are boxed so that absence can be told apart from zero; hasValidAddress treats
     * both null and 0 as missing.
     */
    @Nullable
    public abstract Double latitude();

    @Nullable
    public abstract Double longitude();

    @Nullable
    public abstract String mapPinAddress();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder address(String address);

        public abstract Builder city(String city);

        public abstract Builder countryCode(String countryCode);

        public abstract Builder countryName(String countryName);

        public abstract Builder phoneNumber(String phoneNumber);

        public abstract Builder mapPinAddress(String address);

        public abstract Builder importsContactEmail(String contactEmail);

        public abstract Builder exportsContactEmail(String contactEmail);

        public abstract Builder openingTimes(String openingTimes);

        public abstract Builder latitude(Double latitude);

        public abstract Builder longitude(Double longitude);

        public abstract Office build();
    }

    public static Builder builder() {
        return new AutoValue_Office.Builder();
    }

    public static TypeAdapter<Office> typeAdapter(Gson gson) {
        return new AutoValue_Office.GsonTypeAdapter(gson);
    }

    /**
     * True when both coordinates are present and non-zero, or when a pin address exists. For
     * example lat 51.2 with lon 4.4 gives true, while lat 0.0 with lon 12.5 and no pin address
     * gives false, because a zero on either axis disqualifies the pair. The null checks run first,
     * so the unboxing comparisons with 0 never see null.
     */
    public boolean hasValidAddress() {
        boolean hasValidCoordinates = latitude() != null && longitude() != null && latitude() != 0 && longitude() != 0;
        return hasValidCoordinates || mapPinAddress() != null;
    }
}

package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Only mapPinAddress may be null. Every other field must be present, or building and Gson parsing
 * fail.
 */
@AutoValue
public abstract class Office implements Parcelable {
    public abstract String countryCode();

    public abstract String countryName();

    public abstract String name();

    public abstract String city();

    public abstract String address();

    public abstract String openingTimes();

    public abstract String phoneNumber();

    public abstract String exportsContactEmail();

    public abstract String importsContactEmail();

    public abstract Double latitude();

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
     * True when the office can be placed on a map, either from usable coordinates or from a map
     * pin address.
     */
    public boolean hasValidAddress() {
        // Zero on either axis counts as missing. For example, latitude 0.0 with longitude 12.5 is
        // rejected, so only a map pin address can make the office valid.
        boolean hasValidCoordinates = latitude() != null && longitude() != null && latitude() != 0 && longitude() != 0;
        return hasValidCoordinates || mapPinAddress() != null;
    }
}

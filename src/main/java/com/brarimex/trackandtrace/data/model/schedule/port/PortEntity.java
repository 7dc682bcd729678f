/*
 * Value type for one port with country, location and geo id. Instances are built through Builder
 * or toBuilder, parcelled by AutoValue_PortEntity, and read from JSON through the Gson adapter
 * returned by typeAdapter.
 */
package com.brarimex.trackandtrace.data.model.schedule.port;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PortEntity implements Parcelable {

    public abstract String countryName();

    public abstract String locationName();

    public abstract String geoId();

    public abstract Builder toBuilder();

    /**
     * Example: location Santos and country Brazil give "Santos, Brazil". A null or empty country
     * gives just the location.
     */
    public String displayName() {
        if (countryName() != null && !countryName().isEmpty()) {
            return locationName() + ", " + countryName();
        } else {
            return locationName();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder countryName(String countryName);

        public abstract Builder locationName(String locationName);

        public abstract Builder geoId(String geoId);

        public abstract PortEntity build();
    }

    public static Builder builder() {
        return new $$AutoValue_PortEntity.Builder();
    }

    /**
     * Gson cannot instantiate this abstract class by itself, so it needs this adapter to build
     * PortEntity values.
     */
    public static TypeAdapter<PortEntity> typeAdapter(Gson gson) {
        return new $AutoValue_PortEntity.GsonTypeAdapter(gson);
    }
}

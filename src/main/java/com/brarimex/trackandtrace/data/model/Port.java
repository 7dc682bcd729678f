/*
 * Immutable port record read from JSON, plus a mutable countryName that callers may set after
 * construction. The display methods prefer that stored name and otherwise derive one from
 * countryCode() through StringUtils.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.brarimex.trackandtrace.util.StringUtils;

@AutoValue
public abstract class Port implements Parcelable {

    public abstract String code();

    public abstract String name();

    @Nullable
    public abstract String countryCode();

    /**
     * Not an AutoValue property, so equals, hashCode and toBuilder() ignore it; a copy made
     * through toBuilder().build() starts with it null.
     */
    private String countryName;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder code(String code);

        public abstract Builder name(String name);

        public abstract Builder countryCode(String countryCode);

        public abstract Port build();
    }

    public abstract Builder toBuilder();

    /**
     * E.g. name "Santos" with countryName "Brazil" set gives "Santos, Brazil"; when countryName is
     * unset, the country part comes from the country code lookup instead.
     */
    public String displayName() {
        if (countryName == null) {
            return name() + ", " + StringUtils.getCountryNameFromCode(countryCode());
        } else {
            return displayName(countryName);
        }
    }

    public String displayName(String countryName) {
        return name() + ", " + countryName;
    }

    public String countryName() {
        return this.countryName == null ? StringUtils.getCountryNameFromCode(countryCode()) : this.countryName;
    }

    public static Builder builder() {
        return new AutoValue_Port.Builder();
    }

    public static TypeAdapter<Port> typeAdapter(Gson gson) {
        return new AutoValue_Port.GsonTypeAdapter(gson);
    }

}

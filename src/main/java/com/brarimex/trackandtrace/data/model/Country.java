/*
 * Immutable AutoValue model of a country as a code and a name, read from JSON through the
 * generated Gson adapter. displayName still yields a readable name when the name field is empty.
 */
package com.brarimex.trackandtrace.data.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.brarimex.trackandtrace.util.StringUtils;

@AutoValue
public abstract class Country {
    public static Builder builder() {
        return new AutoValue_Country.Builder();
    }

    public static TypeAdapter<Country> typeAdapter(final Gson gson) {
        return new AutoValue_Country.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String code();

    @NonNull
    public abstract String name();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder code(String value);

        public abstract Builder name(String value);

        public abstract Country build();
    }

    public abstract Builder toBuilder();

    public String displayName() {
        // An empty name falls back to the name StringUtils derives from the country code;
        // TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(name())) {
            return StringUtils.getCountryNameFromCode(code());
        }

        return name();
    }
}

/*
 * Immutable, Parcelable AutoValue model of one configuration entry holding a key, its value and a
 * description, all strings. typeAdapter exposes the generated Gson adapter, so JSON objects map
 * onto it by accessor name.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ConfigGetResponse implements Parcelable {
    public static Builder builder() {
        return new AutoValue_ConfigGetResponse.Builder();
    }

    public static TypeAdapter<ConfigGetResponse> typeAdapter(Gson gson) {
        return new AutoValue_ConfigGetResponse.GsonTypeAdapter(gson);
    }

    public abstract String description();

    public abstract String key();

    public abstract String value();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder key(String value);

        public abstract Builder description(String value);

        public abstract Builder value(String value);

        public abstract ConfigGetResponse build();
    }
}

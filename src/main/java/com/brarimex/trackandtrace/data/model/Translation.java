/*
 * Immutable key and value pair for a translated string. Both parts are required. It is read from
 * JSON with Gson and passed as a Parcelable.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Translation implements Parcelable {

    public abstract String key();

    public abstract String value();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $$AutoValue_Translation.Builder();
    }

    public static TypeAdapter<Translation> typeAdapter(Gson gson) {
        return new $AutoValue_Translation.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder key(String key);

        public abstract Builder value(String value);

        public abstract Translation build();
    }
}

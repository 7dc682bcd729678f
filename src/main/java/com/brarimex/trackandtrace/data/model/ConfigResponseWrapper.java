/*
 * Immutable, Parcelable AutoValue wrapper holding a single configuration entry under the JSON
 * field config. This lets a payload nested one level deep be read with the generated Gson adapter.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ConfigResponseWrapper implements Parcelable {
    public static Builder builder() {
        return new AutoValue_ConfigResponseWrapper.Builder();
    }

    public static TypeAdapter<ConfigResponseWrapper> typeAdapter(Gson gson) {
        return new AutoValue_ConfigResponseWrapper.GsonTypeAdapter(gson);
    }

    public abstract ConfigGetResponse config();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder config(ConfigGetResponse value);

        public abstract ConfigResponseWrapper build();
    }
}

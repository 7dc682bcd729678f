package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Holds one required version string, stored as sent. No parsing or comparison happens in this
 * class.
 */
@AutoValue
public abstract class MinVersion {
    public abstract String version();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder version(String version);

        /**
         * Instantiate a new instance of the objects with the the token's values.
         */
        public abstract MinVersion build();
    }

    /**
     * Create a new builder to construct an object.
     */
    public static Builder builder() {
        return new AutoValue_MinVersion.Builder();
    }

    /**
     * Get {@linkplain TypeAdapter type adapter} for the object.
     */
    public static TypeAdapter<MinVersion> typeAdapter(Gson gson) {
        return new AutoValue_MinVersion.GsonTypeAdapter(gson);
    }

    /**
     * @return an existing builder that constructs an {@code MinVersion}.
     */
    public abstract Builder toBuilder();
}

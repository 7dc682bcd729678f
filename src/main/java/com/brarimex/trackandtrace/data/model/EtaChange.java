package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.joda.time.DateTime;

@AutoValue
public abstract class EtaChange implements Parcelable {

    public abstract DateTime scheduled();

    public abstract DateTime scheduledUtc();

    public abstract String reason();


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder scheduled(DateTime scheduled);

        public abstract Builder scheduledUtc(DateTime scheduledUtc);

        public abstract Builder reason(String reason);

        /**
         * Instantiate a new instance of the objects with the the token's values.
         */
        public abstract EtaChange build();
    }

    /**
     * Create a new builder to construct an object.
     */
    public static Builder builder() {
        return new AutoValue_EtaChange.Builder();
    }

    /**
     * Get {@linkplain TypeAdapter type adapter} for the object.
     */
    public static TypeAdapter<EtaChange> typeAdapter(Gson gson) {
        return new AutoValue_EtaChange.GsonTypeAdapter(gson);
    }

    /**
     * @return an existing builder that constructs an {@code EtaChange}.
     */
    public abstract EtaChange.Builder toBuilder();
}

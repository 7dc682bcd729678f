/*
 * Error code and message pair, read from JSON with Gson and passed between Android components as a
 * Parcelable.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ResultError implements Parcelable {

    /**
     * code and message are both required and non-null. A JSON error object missing either one
     * cannot be turned into a ResultError.
     */
    public abstract String code();

    public abstract String message();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $$AutoValue_ResultError.Builder();
    }

    public static TypeAdapter<ResultError> typeAdapter(Gson gson) {
        return new $AutoValue_ResultError.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder code(String code);

        public abstract Builder message(String message);

        public abstract ResultError build();
    }
}

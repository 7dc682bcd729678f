/*
 * Immutable value holding the server's reply to the multi-factor step. It is built either by Gson
 * through typeAdapter or by hand through builder(), and it is parcelable so it can travel between
 * Android components.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Reply to the multi-factor step. tokenId, result and error may be absent when the server leaves
 * them out.
 */
@AutoValue
public abstract class MultiFactorResponse implements Parcelable, Response {

    @Nullable
    public abstract String result();

    @Nullable
    public abstract ResultError error();

    @Nullable
    public abstract String tokenId();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract MultiFactorResponse build();

        public abstract Builder tokenId(String tokenId);

        public abstract Builder result(String otp);

        public abstract Builder error(ResultError error);
    }

    public static Builder builder() {
        return new AutoValue_MultiFactorResponse.Builder();
    }

    /**
     * Gson adapter that maps JSON fields to the three nullable properties; fields missing from the
     * JSON stay null.
     */
    public static TypeAdapter<MultiFactorResponse> typeAdapter(Gson gson) {
        return new AutoValue_MultiFactorResponse.GsonTypeAdapter(gson);
    }
}

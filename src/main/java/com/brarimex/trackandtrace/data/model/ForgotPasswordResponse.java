package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ForgotPasswordResponse implements Parcelable {
    public abstract String result();
    public abstract ResultError error();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder result(String result);
        public abstract Builder error(ResultError error);

        /**
         * Instantiate a new instance of the objects with the the token's values.
         */
        public abstract ForgotPasswordResponse build();
    }

    /**
     * Create a new builder to construct an object.
     */
    public static Builder builder() {
        return new AutoValue_ForgotPasswordResponse.Builder();
    }

    /**
     * Get {@linkplain TypeAdapter type adapter} for the object.
     */
    public static TypeAdapter<ForgotPasswordResponse> typeAdapter(Gson gson) {
        return new AutoValue_ForgotPasswordResponse.GsonTypeAdapter(gson);
    }

    /**
     * @return an existing builder that constructs an {@code ForgotPasswordResponse}.
     */
    public abstract Builder toBuilder();
}

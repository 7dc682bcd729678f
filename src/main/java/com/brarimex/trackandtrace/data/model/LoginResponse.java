package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoginResponse implements Parcelable, Response {
    @Override public abstract String result();

    @Override public abstract ResultError error();

    @Nullable @Override public abstract String tokenId();

    @Nullable
    public abstract String authId();

    /**
     * Primitive boolean, still required by the builder like the other properties.
     */
    public abstract boolean multifactor();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder result(String result);

        public abstract Builder tokenId(String tokenId);

        public abstract Builder multifactor(boolean multifactor);

        public abstract Builder error(ResultError error);

        public abstract Builder authId(String authId);

        /**
         * Instantiate a new instance of the objects with the the token's values.
         */
        public abstract LoginResponse build();
    }

    /**
     * Create a new builder to construct an object.
     */
    public static Builder builder() {
        return new AutoValue_LoginResponse.Builder();
    }

    /**
     * Get {@linkplain TypeAdapter type adapter} for the object.
     */
    public static TypeAdapter<LoginResponse> typeAdapter(Gson gson) {
        return new AutoValue_LoginResponse.GsonTypeAdapter(gson);
    }

    /**
     * @return an existing builder that constructs an {@code LoginResponse}.
     */
    public abstract Builder toBuilder();

}

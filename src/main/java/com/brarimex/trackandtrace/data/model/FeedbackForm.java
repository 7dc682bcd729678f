package com.brarimex.trackandtrace.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FeedbackForm {
    @Nullable
    public abstract String name();


    @Nullable
    public abstract String email();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String phoneNumber();

    @Nullable
    public abstract String customerNumber();

    @Nullable
    public abstract String countryCode();

    @Nullable
    public abstract String languageCode();

    public abstract String feedback();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder feedback(String feedack);

        public abstract Builder email(String email);

        public abstract Builder customerNumber(String customerNumber);

        public abstract Builder company(String company);

        public abstract Builder name(String name);

        public abstract Builder phoneNumber(String phoneNumber);

        public abstract Builder languageCode(String languageCode);

        public abstract Builder countryCode(String countryCode);

        /**
         * Instantiate a new instance of the objects with the the token's values.
         */
        public abstract FeedbackForm build();
    }

    /**
     * Create a new builder to construct an object.
     */
    public static Builder builder() {
        return new AutoValue_FeedbackForm.Builder();
    }

    /**
     * Get {@linkplain TypeAdapter type adapter} for the object.
     */
    public static TypeAdapter<FeedbackForm> typeAdapter(Gson gson) {
        return new AutoValue_FeedbackForm.GsonTypeAdapter(gson);
    }

    /**
     * @return an existing builder that constructs an {@code FeedbackForm}.
     */
    public abstract FeedbackForm.Builder toBuilder();

}

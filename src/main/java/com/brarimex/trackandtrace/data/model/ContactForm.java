/*
 * Immutable AutoValue model of a contact request: who is asking, how to reach them, and which
 * shipment, container, bill of lading or customer the request concerns. Every property is
 * @Nullable, so build succeeds with any subset of fields set, and unset fields stay null.
 * typeAdapter returns the generated Gson adapter for writing the form to JSON or reading it back.
 * The class does not implement Parcelable.
 */
package com.brarimex.trackandtrace.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ContactForm {
    public static Builder builder() {
        return new AutoValue_ContactForm.Builder();
    }

    public static TypeAdapter<ContactForm> typeAdapter(Gson gson) {
        return new AutoValue_ContactForm.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String context();

    @Nullable
    public abstract String shipmentNumber();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String destinationEmail();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String phoneNumber();

    @Nullable
    public abstract String countryCode();

    @Nullable
    public abstract String languageCode();

    @Nullable
    public abstract String detail();

    @Nullable
    public abstract String containerNumber();

    @Nullable
    public abstract String billOfLading();

    @Nullable
    public abstract String customerNumber();

    /**
     * toBuilder copies every field, so a caller can change one value, such as the language code,
     * and rebuild while the other fields stay as they were.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder languageCode(String value);

        public abstract Builder name(String value);

        public abstract Builder context(String value);

        public abstract Builder destinationEmail(String value);

        public abstract Builder customerNumber(String value);

        public abstract Builder shipmentNumber(String value);

        public abstract Builder email(String value);

        public abstract Builder phoneNumber(String value);

        public abstract Builder countryCode(String value);

        public abstract Builder detail(String value);

        public abstract Builder billOfLading(String value);

        public abstract Builder containerNumber(String value);

        public abstract ContactForm build();
    }
}

/*
 * Immutable AutoValue envelope that pairs a contact form with a random identifier and a retry
 * counter. Each change to the counter yields a new instance.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;

import java.util.UUID;

@AutoValue
public abstract class ContactRetryContainer {
    public static Builder builder() {
        return new AutoValue_ContactRetryContainer.Builder();
    }

    public static ContactRetryContainer newContainer(ContactForm contactForm) {
        // A fresh envelope gets a random UUID string as its id and starts at zero retries.
        return builder().id(UUID.randomUUID().toString()).retryCount(0).form(contactForm).build();
    }

    public abstract String id();
    public abstract int retryCount();
    public abstract ContactForm form();

    public abstract Builder toBuilder();

    public ContactRetryContainer increment() {
        // Returns a copy with the same id and form and the count raised by one, e.g. 2 becomes 3.
        // The receiver itself is left unchanged.
        return toBuilder().retryCount(retryCount() + 1).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String value);

        public abstract Builder retryCount(int value);

        public abstract Builder form(ContactForm contactForm);

        public abstract ContactRetryContainer build();
    }
}

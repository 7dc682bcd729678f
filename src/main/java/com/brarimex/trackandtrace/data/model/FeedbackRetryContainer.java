/*
 * Wraps a FeedbackForm with an id and a retry counter so that a submission can be retried and its
 * attempts counted. newContainer starts a form with a random UUID string as id and a count of 0.
 * increment returns a copy with the count raised by one.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;

import java.util.UUID;

@AutoValue
public abstract class FeedbackRetryContainer {
    public abstract String id();

    public abstract int retryCount();

    public abstract FeedbackForm feedback();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder retryCount(int count);

        public abstract Builder feedback(FeedbackForm feedback);

        public abstract FeedbackRetryContainer build();
    }

    public static Builder builder() {
        return new AutoValue_FeedbackRetryContainer.Builder();
    }

    /**
     * The container is immutable: increment leaves this instance unchanged and keeps the id and
     * feedback, so a count of 2 yields a new container with 3.
     */
    public FeedbackRetryContainer increment() {
        return this.toBuilder()
                .retryCount(retryCount() + 1)
                .build();
    }

    public abstract Builder toBuilder();

    public static FeedbackRetryContainer newContainer(FeedbackForm feedbackForm) {
        return FeedbackRetryContainer.builder()
                .id(UUID.randomUUID().toString())
                .retryCount(0)
                .feedback(feedbackForm)
                .build();

    }

}

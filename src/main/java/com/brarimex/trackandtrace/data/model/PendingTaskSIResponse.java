/*
 * Parcelable wrapper that Gson fills with the SI pending-task shipments from a response body.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Wraps the shipment list, which may be empty or null.
 */
@AutoValue
public abstract class PendingTaskSIResponse implements Parcelable {

    /**
     * Null when the field is absent, so check before iterating; being an ImmutableList, it cannot
     * be modified by callers.
     */
    @Nullable
    public abstract ImmutableList<PendingTaskSI> shipments();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder shipments(ImmutableList<PendingTaskSI> shipments);

        public abstract PendingTaskSIResponse build();
    }

    /**
     * No property is required, so builder().build() yields a response with null shipments.
     */
    public static Builder builder() {
        return new AutoValue_PendingTaskSIResponse.Builder();
    }

    public static TypeAdapter<PendingTaskSIResponse> typeAdapter(Gson gson) {
        return new AutoValue_PendingTaskSIResponse.GsonTypeAdapter(gson);
    }
}

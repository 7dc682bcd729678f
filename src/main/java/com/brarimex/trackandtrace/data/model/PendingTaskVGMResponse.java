/*
 * Parcelable wrapper that Gson fills with the VGM pending-task shipments from a response body.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Wraps the VGM shipment list, which may be empty or null.
 */
@AutoValue
public abstract class PendingTaskVGMResponse implements Parcelable {

    /**
     * Null when the field is absent, so check before iterating; being an ImmutableList, it cannot
     * be modified by callers.
     */
    @Nullable
    public abstract ImmutableList<PendingTaskVGM> shipments();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder shipments(ImmutableList<PendingTaskVGM> shipments);

        public abstract PendingTaskVGMResponse build();
    }

    /**
     * No property is required, so builder().build() yields a response with null shipments.
     */
    public static Builder builder() {
        return new AutoValue_PendingTaskVGMResponse.Builder();
    }

    public static TypeAdapter<PendingTaskVGMResponse> typeAdapter(Gson gson) {
        return new AutoValue_PendingTaskVGMResponse.GsonTypeAdapter(gson);
    }
}

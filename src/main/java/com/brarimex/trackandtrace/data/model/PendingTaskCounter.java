/*
 * Parcelable pair of pending-task counts read from JSON through the Gson adapter.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PendingTaskCounter implements Parcelable {

    /**
     * These are primitive ints, so they can never be null, and both must be given to the builder
     * before build() succeeds.
     */
    public abstract int readyForSubmitSis();

    public abstract int vgm();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder vgm(int vgm);

        public abstract Builder readyForSubmitSis(int readFrSubmitVgm);

        public abstract PendingTaskCounter build();
    }

    public static Builder builder() {
        return new AutoValue_PendingTaskCounter.Builder();
    }

    /**
     * Gson adapter mapping the two count fields by name.
     */
    public static TypeAdapter<PendingTaskCounter> typeAdapter(Gson gson) {
        return new AutoValue_PendingTaskCounter.GsonTypeAdapter(gson);
    }
}

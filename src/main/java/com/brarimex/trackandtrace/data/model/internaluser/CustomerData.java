/*
 * Immutable set of three optional customer strings, made through builder. Every property accepts
 * null.
 */
package com.brarimex.trackandtrace.data.model.internaluser;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class CustomerData {

    @Nullable
    public abstract String countryCode();

    @Nullable
    public abstract String office();

    @Nullable
    public abstract String customerCode();

    /**
     * Any setter may be skipped, and the property then stays null.
     */
    public static Builder builder() {
        return new AutoValue_CustomerData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder countryCode(@Nullable String countryCode);
        public abstract Builder office(@Nullable String office);
        public abstract Builder customerCode(@Nullable String customerCode);
        public abstract CustomerData build();
    }
}

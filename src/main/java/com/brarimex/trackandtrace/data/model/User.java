/*
 * Immutable holder of a user's account and contact fields, built only through the generated
 * builder.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class User {
    public abstract String email();

    public abstract String number();

    public abstract String name();

    public abstract String lastName();

    public abstract String phone();

    public abstract String password();

    public abstract String pin();

    /**
     * All seven properties are required and none is marked nullable, so build() throws
     * IllegalStateException if any is unset, and passing null to a setter throws
     * NullPointerException.
     */
    public static User.Builder builder() {
        return new AutoValue_User.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder email(String email);

        public abstract Builder number(String number);

        public abstract Builder name(String name);

        public abstract Builder lastName(String name);

        public abstract Builder phone(String phone);

        public abstract Builder password(String password);

        public abstract Builder pin(String pin);

        public abstract User build();
    }
}

/*
 * Response to choosing the current customer, read from JSON with Gson. result and message are
 * always present. The session cookie, several tokens, an expiry and an error are all optional.
 * isValidResponse() tells whether the response carries enough tokens to be used.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SetCurrentCustomerResponse implements Parcelable {

    /**
     * Required even when the call failed. A response without result or message cannot be built.
     */
    public abstract String result();

    public abstract String message();

    @Nullable
    public abstract String sslSessionIdCookie();

    @Nullable
    public abstract String legacyToken();

    @Nullable
    public abstract String exp();

    @Nullable
    public abstract String refreshToken();

    @Nullable
    public abstract ResultError error();

    @Nullable
    public abstract String idToken();

    @Nullable
    public abstract String frIdToken();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $$AutoValue_SetCurrentCustomerResponse.Builder();
    }

    public static TypeAdapter<SetCurrentCustomerResponse> typeAdapter(Gson gson) {
        return new $AutoValue_SetCurrentCustomerResponse.GsonTypeAdapter(gson);
    }

    /**
     * True only when all five of sslSessionIdCookie, legacyToken, refreshToken, idToken and
     * frIdToken are non-null. exp, error, result and message are not checked. For example, a
     * response with an error and a null idToken returns false.
     */
    public boolean isValidResponse() {
        return sslSessionIdCookie() != null && legacyToken() != null && refreshToken() != null && idToken() != null && frIdToken() != null;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder result(String result);

        public abstract Builder message(String message);

        public abstract Builder exp(String exp);

        public abstract Builder legacyToken(String legacyToken);

        public abstract Builder sslSessionIdCookie(String sslSessionIdCookie);

        public abstract Builder refreshToken(String refreshToken);

        public abstract Builder idToken(String idToken);

        public abstract Builder frIdToken(String frIdToken);

        public abstract Builder error(ResultError error);

        public abstract SetCurrentCustomerResponse build();
    }

}

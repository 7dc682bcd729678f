/*
 * Response to choosing an internal customer. Gson reads it from JSON, and it can be passed as a
 * Parcelable. Besides the session cookie and tokens, it carries the person's id, full name and
 * carrier office.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SetInternalCustomerResponse implements Parcelable {

    /**
     * result is the only optional string here. message and every token and person field are
     * required by build().
     */
    @Nullable
    public abstract String result();

    public abstract String message();

    /**
     * The token fields are non-null here, unlike in SetCurrentCustomerResponse, so an instance
     * that builds already holds all of them.
     */
    public abstract String sslSessionIdCookie();

    public abstract String legacyToken();

    public abstract String exp();

    public abstract String refreshToken();

    @Nullable
    public abstract ResultError error();

    public abstract String idToken();

    public abstract String frIdToken();

    /**
     * personId, fullName and carrierOffice must be present, or build() fails.
     */
    public abstract String personId();

    public abstract String fullName();

    public abstract String carrierOffice();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $$AutoValue_SetInternalCustomerResponse.Builder();
    }

    public static TypeAdapter<SetInternalCustomerResponse> typeAdapter(Gson gson) {
        return new $AutoValue_SetInternalCustomerResponse.GsonTypeAdapter(gson);
    }

    /**
     * Checks the same five token fields as SetCurrentCustomerResponse.isValidResponse(). It
     * returns true only if none of them is null.
     */
    public boolean isValidResponse() {
        return sslSessionIdCookie() != null && legacyToken() != null && refreshToken() != null && idToken() != null && frIdToken() != null;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder result(String result);

        public abstract Builder message(String message);

        public abstract Builder exp(String exp);

        public abstract Builder personId(String personId);

        public abstract Builder fullName(String fullName);

        public abstract Builder carrierOffice(String carrierOffice);

        public abstract Builder legacyToken(String legacyToken);

        public abstract Builder sslSessionIdCookie(String sslSessionIdCookie);

        public abstract Builder refreshToken(String refreshToken);

        public abstract Builder idToken(String idToken);

        public abstract Builder frIdToken(String frIdToken);

        public abstract Builder error(ResultError error);

        public abstract SetInternalCustomerResponse build();
    }
}

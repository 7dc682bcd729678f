/*
 * Request body, serialized with Gson, that asks for notifications tied to a device token. It can
 * be filtered by item ids, item types, shipment ids and a last-updated marker. Only deviceToken
 * must be set. The other four fields may be null, and are then left out or written as null,
 * depending on the Gson configuration.
 */
package com.brarimex.trackandtrace.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class RefreshNotificationsRequest {

    /**
     * The three lists are parallel filters, and any of them may be null independently of the
     * others.
     */
    @Nullable
    public abstract List<String> itemId();

    @Nullable
    public abstract List<String> itemType();

    @Nullable
    public abstract List<String> shipmentId();

    @Nullable
    public abstract String lastUpdated();

    /**
     * Required. build() throws if it was never set, so every request carries a device token.
     */
    public abstract String deviceToken();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_RefreshNotificationsRequest.Builder();
    }

    /**
     * Gson factory hook used to serialize this request.
     */
    public static TypeAdapter<RefreshNotificationsRequest> typeAdapter(Gson gson) {
        return new AutoValue_RefreshNotificationsRequest.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder itemId(List<String> itemId);

        public abstract Builder shipmentId(List<String> shipmentId);

        public abstract Builder itemType(List<String> itemType);

        public abstract Builder lastUpdated(String lastUpdated);

        public abstract Builder deviceToken(String deviceToken);

        public abstract RefreshNotificationsRequest build();
    }
}

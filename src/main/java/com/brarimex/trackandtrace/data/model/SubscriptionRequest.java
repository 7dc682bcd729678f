/*
 * Request body, serialized with Gson, that subscribes a device to updates for one item. It names
 * the item type and device token, and may add a shipment id, item id, latest local arrival ETA and
 * store. muted tells whether the subscription is silenced.
 */
package com.brarimex.trackandtrace.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SubscriptionRequest {

    @Nullable public abstract String shipmentId();

    @Nullable public abstract String itemId();

    /**
     * itemType and deviceToken are required, while the other strings may stay null.
     */
    public abstract String itemType();

    @Nullable public abstract String arrivalLatestEtaLocal();

    public abstract String deviceToken();

    @Nullable public abstract String store();

    /**
     * Primitive, so it has no default. build() fails unless muted(...) was called, even when the
     * wanted value is false.
     */
    public abstract boolean muted();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_SubscriptionRequest.Builder();
    }

    public static TypeAdapter<SubscriptionRequest> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionRequest.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder shipmentId(String shipmentId);

        /**
         * The parameter is named id but sets the itemId property.
         */
        public abstract Builder itemId(String id);

        public abstract Builder itemType(String itemType);

        public abstract Builder deviceToken(String deviceToken);

        public abstract Builder muted(boolean muted);

        public abstract Builder store(String store);

        public abstract Builder arrivalLatestEtaLocal(String arrivalLatestEtaLocal);

        public abstract SubscriptionRequest build();
    }
}

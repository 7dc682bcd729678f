/*
 * Models a request that carries a set of shipment identifiers, built through its builder and
 * serialized to JSON by the Gson adapter returned from typeAdapter.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Set;

@AutoValue
public abstract class CancelledRequest {

    /**
     * Because this is a Set, a shipment identifier added twice is sent only once.
     */
    public abstract Set<String> shipmentId();

    public static Builder builder() {
        return new $AutoValue_CancelledRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder shipmentId(Set<String> value);

        public abstract CancelledRequest build();
    }

    public static TypeAdapter<CancelledRequest> typeAdapter(final Gson gson) {
        return new AutoValue_CancelledRequest.GsonTypeAdapter(gson);
    }
}

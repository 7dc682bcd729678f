/*
 * Models a response listing shipment identifiers as an immutable list. Its builder can collect the
 * identifiers one at a time through addShipment, and Gson reads it through the typeAdapter
 * adapter.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CancelledResponse {

    public abstract ImmutableList<String> shipments();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Appends to the list builder that AutoValue supplies, so the identifiers keep their
         * insertion order and become fixed when build is called.
         */
        public Builder addShipment(String value) {
            shipmentsBuilder().add(value);
            return this;
        }

        public abstract CancelledResponse build();

        @SuppressWarnings("AbbreviationAsWordInName")
        abstract ImmutableList.Builder<String> shipmentsBuilder();
    }

    public static TypeAdapter<CancelledResponse> typeAdapter(final Gson gson) {
        return new AutoValue_CancelledResponse.GsonTypeAdapter(gson);
    }
}

/*
 * Wraps the single shipment number returned by the server. It is read from JSON with Gson and
 * passed as a Parcelable.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ShipmentIdResponse implements Parcelable {

    /**
     * Required. A JSON body without it cannot produce an instance, because build() rejects an
     * unset value.
     */
    public abstract String shipmentNumber();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $$AutoValue_ShipmentIdResponse.Builder();
    }

    public static TypeAdapter<ShipmentIdResponse> typeAdapter(Gson gson) {
        return new $AutoValue_ShipmentIdResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder shipmentNumber(String shipmentNumber);

        public abstract ShipmentIdResponse build();
    }
}

/*
 * Response model read by the generated Gson adapter. It holds bills of lading and shipments as two
 * BillOfLadingGT lists, with a separate total for each.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserBolsResponse {

    /**
     * The totals come from the payload as given. Nothing here derives them from, or checks them
     * against, the sizes of bols() and shipments().
     */
    public abstract Integer totalBols();

    public abstract ImmutableList<BillOfLadingGT> bols();

    public abstract Integer totalShipments();

    public abstract ImmutableList<BillOfLadingGT> shipments();

    public abstract Builder toBuilder();

    public static Builder builder() {return new AutoValue_UserBolsResponse.Builder();}

    public static TypeAdapter<UserBolsResponse> typeAdapter(Gson gson) {
        return new AutoValue_UserBolsResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder bols(ImmutableList<BillOfLadingGT> bols);
        public abstract Builder shipments(ImmutableList<BillOfLadingGT> shipments);
        public abstract Builder totalShipments(Integer hasParticipants);
        public abstract Builder totalBols(Integer from);
        public abstract UserBolsResponse build();
    }
}

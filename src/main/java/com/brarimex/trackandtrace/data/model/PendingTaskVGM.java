/*
 * Parcelable shipment entry in the VGM pending-task list, read from JSON by the Gson adapter. It
 * reuses PendingTaskSI.DepartureArrivalSI for its places, so their display text matches SI
 * entries.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.joda.time.DateTime;

@AutoValue
public abstract class PendingTaskVGM extends ItemFilter implements Parcelable{

    public abstract String id();

    public abstract PendingTaskSI.DepartureArrivalSI departure();

    public abstract PendingTaskSI.DepartureArrivalSI arrival();

    /**
     * Null when the payload omits the cut-off; id, departure and arrival are required by build().
     */
    @Nullable
    public abstract DateTime vgmCutOff();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder vgmCutOff(DateTime cutOff);

        public abstract Builder departure(PendingTaskSI.DepartureArrivalSI departure);

        public abstract Builder arrival(PendingTaskSI.DepartureArrivalSI arrival);

        public abstract PendingTaskVGM build();
    }

    public static Builder builder() {
        return new AutoValue_PendingTaskVGM.Builder();
    }

    /**
     * Gson adapter reading id, the two places and the VGM cut-off by field name.
     */
    public static TypeAdapter<PendingTaskVGM> typeAdapter(Gson gson) {
        return new AutoValue_PendingTaskVGM.GsonTypeAdapter(gson);
    }
}

/*
 * Immutable value type holding the dashboard figures: a nested Tasks, the two ETA-change
 * breakdowns and two Integer counts. AutoValue generates the implementation, the builder and the
 * Parcelable support. typeAdapter supplies the Gson adapter, which maps each JSON key named in
 * @SerializedName to its accessor. None of the properties is marked nullable, so build() and
 * parsing both expect all five to be present.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DashboardSummary implements Parcelable {
    @SerializedName("tasks") public abstract Tasks tasks();
    @SerializedName("etaChangeInDays") public abstract EtaChangeInDays etaChangeInDays();
    @SerializedName("etaChangesPerDayPeriod") public abstract EtaChangesPerDayPeriod etaChangesPerDayPeriod();
    @SerializedName("vesselArrivingInNext7Days") public abstract Integer vesselArrivingInNext7Days();
    @SerializedName("vesselDepartingInNext7Days") public abstract Integer vesselDepartingInNext7Days();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder tasks(Tasks tasks);

        public abstract Builder etaChangeInDays(EtaChangeInDays etaChangeInDays);

        public abstract Builder etaChangesPerDayPeriod(EtaChangesPerDayPeriod etaChangesPerDayPeriod);

        public abstract Builder vesselArrivingInNext7Days(Integer vesselArrivingInNext7Days);

        public abstract Builder vesselDepartingInNext7Days(Integer vesselDepartingInNext7Days);

        public abstract DashboardSummary build();
    }

    public static Builder builder() {
        return new AutoValue_DashboardSummary.Builder();
    }

    /**
     * Gson must use this adapter rather than reflection, because the class is abstract and only
     * the generated subclass can be instantiated.
     */
    public static TypeAdapter<DashboardSummary> typeAdapter(Gson gson) {
        return new AutoValue_DashboardSummary.GsonTypeAdapter(gson);
    }
}

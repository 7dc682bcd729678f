/*
 * Immutable set of eight Integer counts keyed "0" to "6" and "7Plus", built by AutoValue,
 * parcelable, and read from JSON through the Gson adapter returned by typeAdapter. All eight are
 * required, so a missing key fails when the object is built.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class EtaChangesPerDayPeriod implements Parcelable {
    @SerializedName("0") public abstract Integer _0();
    @SerializedName("1") public abstract Integer _1();
    @SerializedName("2") public abstract Integer _2();
    @SerializedName("3") public abstract Integer _3();
    @SerializedName("4") public abstract Integer _4();
    @SerializedName("5") public abstract Integer _5();
    @SerializedName("6") public abstract Integer _6();
    @SerializedName("7Plus") public abstract Integer _7Plus();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder _0(Integer _0);

        public abstract Builder _1(Integer _1);

        public abstract Builder _2(Integer _2);

        public abstract Builder _3(Integer _3);

        public abstract Builder _4(Integer _4);

        public abstract Builder _5(Integer _5);

        public abstract Builder _6(Integer _6);

        public abstract Builder _7Plus(Integer _7Plus);

        public abstract EtaChangesPerDayPeriod build();
    }

    public static Builder builder() {
        return new AutoValue_EtaChangesPerDayPeriod.Builder();
    }

    public static TypeAdapter<EtaChangesPerDayPeriod> typeAdapter(Gson gson) {
        return new AutoValue_EtaChangesPerDayPeriod.GsonTypeAdapter(gson);
    }
}

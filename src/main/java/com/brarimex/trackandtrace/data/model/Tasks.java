/*
 * Parcelable, Gson-mapped pair of optional task counts.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Task counts read from the uppercase JSON keys VGM and SSI. Both are boxed and may be null.
 */
@AutoValue
public abstract class Tasks implements Parcelable {

    @SerializedName("SSI")
    @Nullable
    public abstract Integer sSI();

    @SerializedName("VGM")
    @Nullable
    public abstract Integer vGM();

    /**
     * Both counts are optional, so builder().build() with nothing set yields a Tasks whose two
     * counts are null. This class offers no toBuilder().
     */
    public static Builder builder() {
        return new $$AutoValue_Tasks.Builder();
    }

    public static TypeAdapter<Tasks> typeAdapter(Gson gson) {
        return new $AutoValue_Tasks.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder vGM(Integer vGM);

        public abstract Builder sSI(Integer sSI);

        public abstract Tasks build();
    }
}

/*
 * Immutable survey hint holding only SurveyItem's value and key. It is built through builder() or
 * copied with toBuilder(), serialised by Gson through typeAdapter, and passed between components
 * as a Parcelable.
 */
package com.brarimex.trackandtrace.data.model.survey;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Hint extends SurveyItem implements Parcelable {

    public static TypeAdapter<Hint> typeAdapter(Gson gson) {
        return new AutoValue_Hint.GsonTypeAdapter(gson);
    }

    /**
     * Neither property has a default here, so AutoValue's build() fails unless value and key are
     * both set.
     */
    public static Builder builder() {
        return new AutoValue_Hint.Builder();
    }

    public abstract Builder toBuilder();

    @Override
    public abstract String value();

    @Override
    public abstract String key();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder value(String value);

        public abstract Builder key(String value);

        public abstract Hint build();
    }
}

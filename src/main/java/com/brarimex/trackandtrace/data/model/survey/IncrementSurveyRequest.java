/*
 * Immutable request value pairing a questionId with a key. Unlike the survey items it does not
 * extend SurveyItem. It is created through builder(), serialised by Gson via typeAdapter and
 * parcelled as a Parcelable.
 */
package com.brarimex.trackandtrace.data.model.survey;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IncrementSurveyRequest implements Parcelable {

    public static TypeAdapter<IncrementSurveyRequest> typeAdapter(Gson gson) {
        return new AutoValue_IncrementSurveyRequest.GsonTypeAdapter(gson);
    }

    /**
     * No defaults are set, so build() needs both questionId and key.
     */
    public static Builder builder() {
        return new AutoValue_IncrementSurveyRequest.Builder();
    }

    public abstract Builder toBuilder();

    public abstract String questionId();

    public abstract String key();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder questionId(String value);

        public abstract Builder key(String value);

        public abstract IncrementSurveyRequest build();
    }
}

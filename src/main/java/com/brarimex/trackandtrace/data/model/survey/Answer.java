/*
 * Immutable survey answer built with AutoValue that adds an index string to SurveyItem's value and
 * key. Callers create it through builder() or copy and change it via toBuilder(). Gson reads and
 * writes it through the adapter from typeAdapter, and it can travel in a Parcel.
 */
package com.brarimex.trackandtrace.data.model.survey;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Answer extends SurveyItem implements Parcelable {

  public static TypeAdapter<Answer> typeAdapter(Gson gson) {
    return new AutoValue_Answer.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    // No property has a default, so build() needs index, value and key all set.
    return new AutoValue_Answer.Builder();
  }

  public abstract Builder toBuilder();

  public abstract String index();

  @Override
  public abstract String value();

  @Override
  public abstract String key();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder index(String value);

    public abstract Builder value(String value);

    public abstract Builder key(String value);

    public abstract Answer build();
  }
}

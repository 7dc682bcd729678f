/*
 * Immutable survey question carrying SurveyItem's value and key plus how many answers it accepts;
 * built through builder(), Gson-serialised via typeAdapter and Parcelable.
 */
package com.brarimex.trackandtrace.data.model.survey;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Question extends SurveyItem implements Parcelable {

  public static TypeAdapter<Question> typeAdapter(Gson gson) {
    return new AutoValue_Question.GsonTypeAdapter(gson);
  }

  /**
   * Pre-sets numberOfAnswersAccepted to 1, so a question built without calling that setter accepts
   * one answer; toBuilder() keeps the original's value.
   */
  public static Builder builder() {
    return new AutoValue_Question.Builder()
        .numberOfAnswersAccepted(1);
  }

  public abstract Builder toBuilder();

  @Override
  public abstract String value();

  @Override
  public abstract String key();

  public abstract int numberOfAnswersAccepted();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder value(String value);

    public abstract Builder key(String value);

    public abstract Builder numberOfAnswersAccepted(int value);

    public abstract Question build();
  }
}

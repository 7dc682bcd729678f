/*
 * Common base giving Answer, Hint and Question a shared value and key.
 */
package com.brarimex.trackandtrace.data.model.survey;

public abstract class SurveyItem {
  public abstract String value();

  public abstract String key();
}

/*
 * Wraps one status string and offers four fixed status values. The getter returns whatever string
 * was passed in, without checking it against those values.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DepartureState {
  /**
   * The constants differ in casing and wording, so comparisons must match the exact text.
   */
  public static final String NOT_STARTED = "not-started";
  public static final String STARTED = "started";
  public static final String DEPARTED = "Departed";
  public static final String DEPARTING = "Departing";
  String staus;

  public DepartureState(String staus) {
    this.staus = staus;
  }

  public String getStaus() {
    return staus;
  }
  @Retention(RetentionPolicy.SOURCE)
  public @interface DepartureStatus{}


}

/*
 * Sets the date and time formatter fields of a PendingVGMView from two Dagger providers. The
 * constructor and create take the time provider first and the date provider second, which is the
 * reverse of the SI view's injector, so arguments must be passed in that order. injectMembers
 * takes one value from each provider per call. The static helpers can set either field directly.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PendingVGMView_MembersInjector implements MembersInjector<PendingVGMView> {
  private final Provider<DateTimeFormatter> timeFormatterProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  public PendingVGMView_MembersInjector(
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<PendingVGMView> create(
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    return new PendingVGMView_MembersInjector(timeFormatterProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(PendingVGMView instance) {
    injectTimeFormatter(instance, timeFormatterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectTimeFormatter(
      PendingVGMView instance, DateTimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void injectDateFormatter(
      PendingVGMView instance, DateTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}

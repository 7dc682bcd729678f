/*
 * Sets the two formatter fields of a PendingSIView from Dagger providers. create builds an
 * injector that holds both providers. injectMembers takes a value from each provider at call time
 * and writes it through the static helpers. Those helpers can also be called directly with
 * ready-made formatters.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PendingSIView_MembersInjector implements MembersInjector<PendingSIView> {
  private final Provider<DateTimeFormatter> dateFormatterProvider;

  private final Provider<DateTimeFormatter> timeFormatterProvider;

  public PendingSIView_MembersInjector(
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  public static MembersInjector<PendingSIView> create(
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider) {
    return new PendingSIView_MembersInjector(dateFormatterProvider, timeFormatterProvider);
  }

  @Override
  public void injectMembers(PendingSIView instance) {
    // Calls get once per injection, so each view receives whatever instance its provider returns
    // at that moment; whether that instance is shared depends on the provider.
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
  }

  public static void injectDateFormatter(
      PendingSIView instance, DateTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectTimeFormatter(
      PendingSIView instance, DateTimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}

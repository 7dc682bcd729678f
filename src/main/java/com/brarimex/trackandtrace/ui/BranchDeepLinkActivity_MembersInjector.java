/*
 * Injects BranchDeepLinkActivity. It holds one formatter provider, and on each injectMembers call
 * it takes the provider's current value and assigns it to the activity's package-private
 * dateTimeFormatter field. The field's @ShortDateTime qualifier selects which formatter binding
 * feeds this provider.
 */
package com.brarimex.trackandtrace.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class BranchDeepLinkActivity_MembersInjector implements MembersInjector<BranchDeepLinkActivity> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public BranchDeepLinkActivity_MembersInjector(Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static MembersInjector<BranchDeepLinkActivity> create(Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new BranchDeepLinkActivity_MembersInjector(dateTimeFormatterProvider);
  }

  @Override
  public void injectMembers(BranchDeepLinkActivity instance) {
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  public static void injectDateTimeFormatter(BranchDeepLinkActivity instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}

/*
 * Dagger factory that builds DateTimeDeserializer through its @Inject constructor. It takes the
 * formatter array from a provider rather than from DateModule, so the array comes from whichever
 * binding supplies DateTimeFormatter[].
 */
package com.brarimex.trackandtrace.data.date;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DateTimeDeserializer_Factory implements Factory<DateTimeDeserializer> {
  private final Provider<DateTimeFormatter[]> dateTimeFormattersProvider;

  public DateTimeDeserializer_Factory(
      Provider<DateTimeFormatter[]> dateTimeFormattersProvider) {
    this.dateTimeFormattersProvider = dateTimeFormattersProvider;
  }

  @Override
  public DateTimeDeserializer get() {
    // Each get reads the provider again and returns a new deserializer.
    return provideInstance(dateTimeFormattersProvider);
  }

  public static DateTimeDeserializer provideInstance(Provider<DateTimeFormatter[]> dateTimeFormattersProvider) {
    return new DateTimeDeserializer(dateTimeFormattersProvider.get());
  }

  public static DateTimeDeserializer_Factory create(Provider<DateTimeFormatter[]> dateTimeFormattersProvider) {
    return new DateTimeDeserializer_Factory(dateTimeFormattersProvider);
  }

  /**
   * Builds from an array given directly, bypassing the provider.
   */
  public static DateTimeDeserializer newDateTimeDeserializer(DateTimeFormatter[] dateTimeFormatters) {
    return new DateTimeDeserializer(dateTimeFormatters);
  }
}

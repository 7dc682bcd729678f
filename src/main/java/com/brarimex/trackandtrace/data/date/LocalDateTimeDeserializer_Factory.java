/*
 * Builds LocalDateTimeDeserializer instances for dependency injection, pulling the formatter array
 * from a provider each time an instance is requested.
 */
package com.brarimex.trackandtrace.data.date;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class LocalDateTimeDeserializer_Factory implements Factory<LocalDateTimeDeserializer> {
  private final Provider<DateTimeFormatter[]> dateTimeFormattersProvider;

  public LocalDateTimeDeserializer_Factory(Provider<DateTimeFormatter[]> dateTimeFormattersProvider) {
    this.dateTimeFormattersProvider = dateTimeFormattersProvider;
  }

  @Override
  public LocalDateTimeDeserializer get() {
    return provideInstance(dateTimeFormattersProvider);
  }

  /**
   * Each call asks the provider again, so whether instances share one array depends on how the
   * provider is scoped.
   */
  public static LocalDateTimeDeserializer provideInstance(Provider<DateTimeFormatter[]> dateTimeFormattersProvider) {
    return new LocalDateTimeDeserializer(dateTimeFormattersProvider.get());
  }

  public static LocalDateTimeDeserializer_Factory create(Provider<DateTimeFormatter[]> dateTimeFormattersProvider) {
    return new LocalDateTimeDeserializer_Factory(dateTimeFormattersProvider);
  }

  /**
   * Constructs directly from an array already in hand, without going through any provider.
   */
  public static LocalDateTimeDeserializer newLocalDateTimeDeserializer(DateTimeFormatter[] dateTimeFormatters) {
    return new LocalDateTimeDeserializer(dateTimeFormatters);
  }
}

/*
 * Dagger factory that builds the DateTimeDeserializer from DateModule plus three formatter
 * providers. get passes the stored module and providers to provideInstance. provideInstance pulls
 * one formatter from each provider in the order full, shorter, even shorter and hands them to the
 * proxy method. The proxy calls the module method and rejects a null result. That order becomes
 * the deserializer's parse order.
 */
package com.brarimex.trackandtrace.data.date;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DateModule_ProvideDateTimeDeserializerFactory implements Factory<DateTimeDeserializer> {
  private final DateModule module;

  /**
   * Provider for the first formatter tried when parsing; all three providers are read only when an
   * instance is built.
   */
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<DateTimeFormatter> shorterDateTimeFormatterProvider;

  private final Provider<DateTimeFormatter> evenShorterDateTimeFormatterProvider;

  public DateModule_ProvideDateTimeDeserializerFactory(
      DateModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateTimeFormatter> shorterDateTimeFormatterProvider,
      Provider<DateTimeFormatter> evenShorterDateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.shorterDateTimeFormatterProvider = shorterDateTimeFormatterProvider;
    this.evenShorterDateTimeFormatterProvider = evenShorterDateTimeFormatterProvider;
  }

  @Override
  public DateTimeDeserializer get() {
    // No instance is stored, so each get asks every provider again and builds a new deserializer.
    return provideInstance(
        module, dateTimeFormatterProvider, shorterDateTimeFormatterProvider, evenShorterDateTimeFormatterProvider);
  }

  public static DateTimeDeserializer provideInstance(
      DateModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateTimeFormatter> shorterDateTimeFormatterProvider,
      Provider<DateTimeFormatter> evenShorterDateTimeFormatterProvider) {
    // Argument order must match the module method's parameters; swapping two providers would swap
    // the order in which the deserializer tries the patterns.
    return proxyProvideDateTimeDeserializer(
        module,
        dateTimeFormatterProvider.get(),
        shorterDateTimeFormatterProvider.get(),
        evenShorterDateTimeFormatterProvider.get());
  }

  public static DateModule_ProvideDateTimeDeserializerFactory create(
      DateModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateTimeFormatter> shorterDateTimeFormatterProvider,
      Provider<DateTimeFormatter> evenShorterDateTimeFormatterProvider) {
    return new DateModule_ProvideDateTimeDeserializerFactory(
        module, dateTimeFormatterProvider, shorterDateTimeFormatterProvider, evenShorterDateTimeFormatterProvider);
  }

  public static DateTimeDeserializer proxyProvideDateTimeDeserializer(
      DateModule instance,
      DateTimeFormatter formatter,
      DateTimeFormatter shorterFormatter,
      DateTimeFormatter evenShorterFormatter) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDateTimeDeserializer(formatter, shorterFormatter, evenShorterFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds the LocalDateTimeDeserializer from DateModule and three formatter
 * providers. Calls run get, then provideInstance, then the proxy method. provideInstance reads
 * each provider once, in the order full, shorter, even shorter. The proxy passes those formatters
 * to DateModule.provideLocalDateTimeDeserializer and rejects a null result. The factory holds no
 * built instance.
 */
package com.brarimex.trackandtrace.data.date;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DateModule_ProvideLocalDateTimeDeserializerFactory
    implements Factory<LocalDateTimeDeserializer> {
  private final DateModule module;

  /**
   * Each provider is stored unread; its formatter is fetched only at build time, once per get.
   */
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<DateTimeFormatter> shorterDateTimeFormatterProvider;

  private final Provider<DateTimeFormatter> evenShorterDateTimeFormatterProvider;

  public DateModule_ProvideLocalDateTimeDeserializerFactory(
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
  public LocalDateTimeDeserializer get() {
    return provideInstance(
        module, dateTimeFormatterProvider, shorterDateTimeFormatterProvider, evenShorterDateTimeFormatterProvider);
  }

  public static LocalDateTimeDeserializer provideInstance(
      DateModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateTimeFormatter> shorterDateTimeFormatterProvider,
      Provider<DateTimeFormatter> evenShorterDateTimeFormatterProvider) {
    // The three get calls run left to right, and their order is the order of the array the module
    // builds for the deserializer.
    return proxyProvideLocalDateTimeDeserializer(
        module,
        dateTimeFormatterProvider.get(),
        shorterDateTimeFormatterProvider.get(),
        evenShorterDateTimeFormatterProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same four arguments.
   */
  public static DateModule_ProvideLocalDateTimeDeserializerFactory create(
      DateModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateTimeFormatter> shorterDateTimeFormatterProvider,
      Provider<DateTimeFormatter> evenShorterDateTimeFormatterProvider) {
    return new DateModule_ProvideLocalDateTimeDeserializerFactory(
        module, dateTimeFormatterProvider, shorterDateTimeFormatterProvider, evenShorterDateTimeFormatterProvider);
  }

  public static LocalDateTimeDeserializer proxyProvideLocalDateTimeDeserializer(
      DateModule instance,
      DateTimeFormatter formatter,
      DateTimeFormatter shorterFormatter,
      DateTimeFormatter evenShorterFormatter) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideLocalDateTimeDeserializer(formatter, shorterFormatter, evenShorterFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the @EvenShorterDateTime formatter, the seconds-precision pattern that both
 * deserializer factories take as their third formatter. get forwards through provideInstance to
 * the proxy method.
 */
package com.brarimex.trackandtrace.data.date;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.format.DateTimeFormatter;

public final class DateModule_ProvideEvenShorterDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  private final DateModule module;

  public DateModule_ProvideEvenShorterDateTimeFormatterFactory(DateModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return provideInstance(module);
  }

  public static DateTimeFormatter provideInstance(DateModule module) {
    return proxyProvideEvenShorterDateTimeFormatter(module);
  }

  public static DateModule_ProvideEvenShorterDateTimeFormatterFactory create(DateModule module) {
    // create and the constructor are interchangeable ways to wrap a module.
    return new DateModule_ProvideEvenShorterDateTimeFormatterFactory(module);
  }

  public static DateTimeFormatter proxyProvideEvenShorterDateTimeFormatter(DateModule instance) {
    // Fails fast with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideEvenShorterDateTimeFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

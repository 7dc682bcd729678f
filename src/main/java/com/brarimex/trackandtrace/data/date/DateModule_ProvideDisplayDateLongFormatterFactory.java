/*
 * Dagger factory for the @DisplayDateLong formatter, the pattern with the full month name. Each
 * call path ends in DateModule.provideDisplayDateLongFormatter on the module passed in at
 * construction.
 */
package com.brarimex.trackandtrace.data.date;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.format.DateTimeFormatter;

public final class DateModule_ProvideDisplayDateLongFormatterFactory implements Factory<DateTimeFormatter> {
  private final DateModule module;

  public DateModule_ProvideDisplayDateLongFormatterFactory(DateModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return provideInstance(module);
  }

  public static DateTimeFormatter provideInstance(DateModule module) {
    return proxyProvideDisplayDateLongFormatter(module);
  }

  /**
   * Static way to build the factory, equivalent to the constructor.
   */
  public static DateModule_ProvideDisplayDateLongFormatterFactory create(DateModule module) {
    return new DateModule_ProvideDisplayDateLongFormatterFactory(module);
  }

  public static DateTimeFormatter proxyProvideDisplayDateLongFormatter(DateModule instance) {
    // A null from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideDisplayDateLongFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the @ShipmentsCardDate formatter, whose pattern and locale match
 * @DisplayDateShort though it is a separate binding. get forwards to
 * DateModule.provideShipmentsCardDateFormater.
 */
package com.brarimex.trackandtrace.data.date;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.format.DateTimeFormatter;

public final class DateModule_ProvideShipmentsCardDateFormaterFactory
    implements Factory<DateTimeFormatter> {
  private final DateModule module;

  public DateModule_ProvideShipmentsCardDateFormaterFactory(DateModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    // Every get produces a new formatter from the module; nothing is cached.
    return provideInstance(module);
  }

  public static DateTimeFormatter provideInstance(DateModule module) {
    return proxyProvideShipmentsCardDateFormater(module);
  }

  public static DateModule_ProvideShipmentsCardDateFormaterFactory create(DateModule module) {
    return new DateModule_ProvideShipmentsCardDateFormaterFactory(module);
  }

  public static DateTimeFormatter proxyProvideShipmentsCardDateFormater(DateModule instance) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideShipmentsCardDateFormater(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

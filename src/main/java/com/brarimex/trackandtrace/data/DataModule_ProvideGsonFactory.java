/*
 * Supplies the Gson instance. get() resolves a DateTimeDeserializer and a
 * LocalDateTimeDeserializer and passes both to DataModule.provideGson, whose result is checked for
 * null. Gson is in turn a dependency of the ConfigManager, HelpManager and SchedulesManager
 * factories in this package.
 */
package com.brarimex.trackandtrace.data;

import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.date.DateTimeDeserializer;
import com.brarimex.trackandtrace.data.date.LocalDateTimeDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGsonFactory implements Factory<Gson> {
  private final DataModule module;

  /**
   * Both deserializer providers are held unresolved until get() is called.
   */
  private final Provider<DateTimeDeserializer> dateTimeDeserializerProvider;

  private final Provider<LocalDateTimeDeserializer> localDateTimeDeserializerProvider;

  public DataModule_ProvideGsonFactory(
      DataModule module,
      Provider<DateTimeDeserializer> dateTimeDeserializerProvider,
      Provider<LocalDateTimeDeserializer> localDateTimeDeserializerProvider) {
    this.module = module;
    this.dateTimeDeserializerProvider = dateTimeDeserializerProvider;
    this.localDateTimeDeserializerProvider = localDateTimeDeserializerProvider;
  }

  @Override
  public Gson get() {
    // Both deserializers are fetched anew on every call, and this class caches nothing.
    return provideInstance(
        module, dateTimeDeserializerProvider, localDateTimeDeserializerProvider);
  }

  public static Gson provideInstance(
      DataModule module,
      Provider<DateTimeDeserializer> dateTimeDeserializerProvider,
      Provider<LocalDateTimeDeserializer> localDateTimeDeserializerProvider) {
    // The date-time deserializer is resolved before the local date-time one; an exception from the
    // first stops the second.
    return proxyProvideGson(
        module, dateTimeDeserializerProvider.get(), localDateTimeDeserializerProvider.get());
  }

  public static DataModule_ProvideGsonFactory create(
      DataModule module,
      Provider<DateTimeDeserializer> dateTimeDeserializerProvider,
      Provider<LocalDateTimeDeserializer> localDateTimeDeserializerProvider) {
    return new DataModule_ProvideGsonFactory(
        module, dateTimeDeserializerProvider, localDateTimeDeserializerProvider);
  }

  public static Gson proxyProvideGson(
      DataModule instance,
      DateTimeDeserializer dateTimeDeserializer,
      LocalDateTimeDeserializer localDateTimeDeserializer) {
    // If provideGson returns null, this throws a NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideGson(dateTimeDeserializer, localDateTimeDeserializer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

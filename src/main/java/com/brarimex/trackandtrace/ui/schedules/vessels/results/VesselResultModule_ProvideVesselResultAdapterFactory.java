/*
 * Builds a VesselResultAdapter on each get() by pulling a context and two formatters from its
 * providers and passing them to the module's provideVesselResultAdapter. The static create,
 * provideInstance and proxy methods give the same path without an instance, taking either
 * providers or already resolved values.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class VesselResultModule_ProvideVesselResultAdapterFactory implements Factory<VesselResultAdapter> {
  private final VesselResultModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both formatter providers have the same type, so only their position keeps the date formatter
   * apart from the date-time one; swapping the constructor arguments would swap what the adapter
   * receives.
   */
  private final Provider<DateTimeFormatter> dateFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public VesselResultModule_ProvideVesselResultAdapterFactory(VesselResultModule module,
      Provider<Context> contextProvider, Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public VesselResultAdapter get() {
    return provideInstance(module, contextProvider, dateFormatterProvider, dateTimeFormatterProvider);
  }

  public static VesselResultAdapter provideInstance(VesselResultModule module,
      Provider<Context> contextProvider, Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return proxyProvideVesselResultAdapter(module, contextProvider.get(), dateFormatterProvider.get(), dateTimeFormatterProvider.get());
  }

  public static VesselResultModule_ProvideVesselResultAdapterFactory create(
      VesselResultModule module, Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new VesselResultModule_ProvideVesselResultAdapterFactory(module, contextProvider, dateFormatterProvider, dateTimeFormatterProvider);
  }

  public static VesselResultAdapter proxyProvideVesselResultAdapter(VesselResultModule instance,
      Context context, DateTimeFormatter dateFormatter, DateTimeFormatter dateTimeFormatter) {
    // A null from the module method is turned into an exception with this message instead of being
    // handed on to the fragment.
    return Preconditions.checkNotNull(instance.provideVesselResultAdapter(context, dateFormatter, dateTimeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

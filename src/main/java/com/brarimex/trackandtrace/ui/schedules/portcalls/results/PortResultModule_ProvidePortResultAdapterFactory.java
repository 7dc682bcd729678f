/*
 * Builds a PortResultAdapter for Dagger by taking a context and two qualified date formatters from
 * providers and passing them to the module's provider method. get resolves the providers on each
 * call, so this factory does not cache by itself; per-fragment reuse comes from how the component
 * wraps it. The static proxy runs the same construction with values that are already resolved.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PortResultModule_ProvidePortResultAdapterFactory implements Factory<PortResultAdapter> {
  private final PortResultModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * The two DateTimeFormatter providers must be passed in this order, display date then display
   * date-time, because only position tells them apart here.
   */
  public PortResultModule_ProvidePortResultAdapterFactory(
      PortResultModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public PortResultAdapter get() {
    return provideInstance(module, contextProvider, dateFormatterProvider, dateTimeFormatterProvider);
  }

  public static PortResultAdapter provideInstance(
      PortResultModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return proxyProvidePortResultAdapter(module, contextProvider.get(), dateFormatterProvider.get(), dateTimeFormatterProvider.get());
  }

  public static PortResultModule_ProvidePortResultAdapterFactory create(
      PortResultModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new PortResultModule_ProvidePortResultAdapterFactory(module, contextProvider, dateFormatterProvider, dateTimeFormatterProvider);
  }

  public static PortResultAdapter proxyProvidePortResultAdapter(
      PortResultModule instance,
      Context context,
      DateTimeFormatter dateFormatter,
      DateTimeFormatter dateTimeFormatter) {
    // Turns a null from the module into an immediate NullPointerException with this message, since
    // the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providePortResultAdapter(context, dateFormatter, dateTimeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

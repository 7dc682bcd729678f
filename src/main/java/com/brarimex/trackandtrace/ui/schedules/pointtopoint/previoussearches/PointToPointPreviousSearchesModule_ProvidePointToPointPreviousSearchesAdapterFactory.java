/*
 * Builds the previous-searches adapter through the module and resolves all four dependencies from
 * providers on every get(). The proxy method passes context, presenter, short formatter and long
 * formatter in that order and rejects a null adapter with a NullPointerException. The two
 * formatter providers share one type. Swapping them in create or the constructor would still
 * compile, but the adapter would get the wrong date format. create only calls the constructor.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PointToPointPreviousSearchesModule_ProvidePointToPointPreviousSearchesAdapterFactory implements Factory<PointToPointPreviousSearchesAdapter> {
  private final PointToPointPreviousSearchesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PointToPointPreviousSearchesMvp.Presenter> presenterProvider;

  private final Provider<DateTimeFormatter> formatterProvider;

  private final Provider<DateTimeFormatter> longFormatterProvider;

  public PointToPointPreviousSearchesModule_ProvidePointToPointPreviousSearchesAdapterFactory(
      PointToPointPreviousSearchesModule module, Provider<Context> contextProvider,
      Provider<PointToPointPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<DateTimeFormatter> longFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
    this.longFormatterProvider = longFormatterProvider;
  }

  @Override
  public PointToPointPreviousSearchesAdapter get() {
    return provideInstance(module, contextProvider, presenterProvider, formatterProvider, longFormatterProvider);
  }

  public static PointToPointPreviousSearchesAdapter provideInstance(
      PointToPointPreviousSearchesModule module, Provider<Context> contextProvider,
      Provider<PointToPointPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<DateTimeFormatter> longFormatterProvider) {
    // All four providers are resolved here, left to right, before the module method runs. If any
    // one of them throws, no adapter is built.
    return proxyProvidePointToPointPreviousSearchesAdapter(module, contextProvider.get(), presenterProvider.get(), formatterProvider.get(), longFormatterProvider.get());
  }

  public static PointToPointPreviousSearchesModule_ProvidePointToPointPreviousSearchesAdapterFactory create(
      PointToPointPreviousSearchesModule module, Provider<Context> contextProvider,
      Provider<PointToPointPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<DateTimeFormatter> longFormatterProvider) {
    return new PointToPointPreviousSearchesModule_ProvidePointToPointPreviousSearchesAdapterFactory(module, contextProvider, presenterProvider, formatterProvider, longFormatterProvider);
  }

  public static PointToPointPreviousSearchesAdapter proxyProvidePointToPointPreviousSearchesAdapter(
      PointToPointPreviousSearchesModule instance, Context context,
      PointToPointPreviousSearchesMvp.Presenter presenter, DateTimeFormatter formatter,
      DateTimeFormatter longFormatter) {
    return Preconditions.checkNotNull(instance.providePointToPointPreviousSearchesAdapter(context, presenter, formatter, longFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a PointToPointDetailAdapter by taking a Context and a display DateTimeFormatter from
 * their providers and passing them to the module's adapter provider method. get, provideInstance
 * and the proxy method form one chain, and each step can be called statically without an instance.
 * A null result from the module method is rejected.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PointToPointDetailModule_ProvidePointToPointDetailAdapterFactory
    implements Factory<PointToPointDetailAdapter> {
  private final PointToPointDetailModule module;

  /**
   * Each get() asks this provider and the formatter provider again, so the adapter gets whatever
   * those providers return at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  public PointToPointDetailModule_ProvidePointToPointDetailAdapterFactory(
      PointToPointDetailModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Delegates to the static chain, so the module method runs on every call unless the caller
   * caches the result.
   */
  @Override
  public PointToPointDetailAdapter get() {
    return provideInstance(module, contextProvider, dateFormatterProvider);
  }

  public static PointToPointDetailAdapter provideInstance(
      PointToPointDetailModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    return proxyProvidePointToPointDetailAdapter(module, contextProvider.get(), dateFormatterProvider.get());
  }

  public static PointToPointDetailModule_ProvidePointToPointDetailAdapterFactory create(
      PointToPointDetailModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    return new PointToPointDetailModule_ProvidePointToPointDetailAdapterFactory(
        module, contextProvider, dateFormatterProvider);
  }

  public static PointToPointDetailAdapter proxyProvidePointToPointDetailAdapter(
      PointToPointDetailModule instance,
      Context context,
      DateTimeFormatter dateTimeFormatter) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        instance.providePointToPointDetailAdapter(context, dateTimeFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

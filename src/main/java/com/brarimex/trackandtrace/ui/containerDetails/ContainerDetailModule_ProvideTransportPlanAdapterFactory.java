/*
 * Supplies a TransportPlanAdapter to dependency injection. get() reads the Android context and the
 * Joda date-time formatter from their providers, passes both to the module's
 * provideTransportPlanAdapter, and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

import android.content.Context;
import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;
import org.joda.time.format.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new adapter on the context with the date-time formatter.
 */
public final class ContainerDetailModule_ProvideTransportPlanAdapterFactory implements Factory<TransportPlanAdapter> {
  private final ContainerDetailModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provider of the Joda DateTimeFormatter that the module receives. Like the context provider, it
   * is queried on every get() and not when the factory is built.
   */
  private final Provider<DateTimeFormatter> dateFormatterProvider;

  public ContainerDetailModule_ProvideTransportPlanAdapterFactory(ContainerDetailModule module, Provider<Context> contextProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public TransportPlanAdapter get() {
    return provideInstance(module, contextProvider, dateFormatterProvider);
  }

  public static TransportPlanAdapter provideInstance(ContainerDetailModule module, Provider<Context> contextProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    // The context is read before the formatter. Both values go straight to the module without
    // checks of their own.
    return proxyProvideTransportPlanAdapter(module, contextProvider.get(), dateFormatterProvider.get());
  }

  public static ContainerDetailModule_ProvideTransportPlanAdapterFactory create(ContainerDetailModule module, Provider<Context> contextProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    return new ContainerDetailModule_ProvideTransportPlanAdapterFactory(module, contextProvider, dateFormatterProvider);
  }

  public static TransportPlanAdapter proxyProvideTransportPlanAdapter(ContainerDetailModule instance, Context context, DateTimeFormatter dateFormatter) {
    // If the module returns a null adapter, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideTransportPlanAdapter(context, dateFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a TransportPlanAdapter through the module from a Context and a date-time formatter taken
 * from providers. get goes through provideInstance to a null-checking proxy, and each call runs
 * the module method, which constructs a new adapter.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import android.content.Context;

import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class BolTransportPlanModule_ProvideTransportPlanAdapterFactory
    implements Factory<TransportPlanAdapter> {
  private final BolTransportPlanModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DateTimeFormatter> displayProvider;

  public BolTransportPlanModule_ProvideTransportPlanAdapterFactory(
      BolTransportPlanModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeFormatter> displayProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.displayProvider = displayProvider;
  }

  @Override
  public TransportPlanAdapter get() {
    return provideInstance(module, contextProvider, displayProvider);
  }

  public static TransportPlanAdapter provideInstance(
      BolTransportPlanModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeFormatter> displayProvider) {
    // Both providers are resolved on each call, before the module method runs.
    return proxyProvideTransportPlanAdapter(module, contextProvider.get(), displayProvider.get());
  }

  public static BolTransportPlanModule_ProvideTransportPlanAdapterFactory create(
      BolTransportPlanModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeFormatter> displayProvider) {
    return new BolTransportPlanModule_ProvideTransportPlanAdapterFactory(
        module, contextProvider, displayProvider);
  }

  public static TransportPlanAdapter proxyProvideTransportPlanAdapter(
      BolTransportPlanModule instance, Context context, DateTimeFormatter displayDateTime) {
    // Throws with the given message instead of returning a null adapter.
    return Preconditions.checkNotNull(
        instance.provideTransportPlanAdapter(context, displayDateTime),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

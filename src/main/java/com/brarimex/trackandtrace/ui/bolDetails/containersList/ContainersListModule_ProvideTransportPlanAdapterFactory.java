/*
 * Supplies a TransportPlanAdapter by asking the module to build one from a Context and a
 * DateTimeFormatter. The two providers are stored at construction and resolved only inside
 * provideInstance, so every get asks them for values again. Whether those values are shared
 * depends on how the providers are scoped. The proxy method rejects a null result from the module.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import android.content.Context;

import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContainersListModule_ProvideTransportPlanAdapterFactory implements Factory<TransportPlanAdapter> {
  private final ContainersListModule module;

  private final Provider<Context> contextProvider;

  // Provides the formatter that is handed to the module as its display argument.
  private final Provider<DateTimeFormatter> displayProvider;

  public ContainersListModule_ProvideTransportPlanAdapterFactory(ContainersListModule module,
      Provider<Context> contextProvider, Provider<DateTimeFormatter> displayProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.displayProvider = displayProvider;
  }

  @Override
  public TransportPlanAdapter get() {
    return provideInstance(module, contextProvider, displayProvider);
  }

  public static TransportPlanAdapter provideInstance(ContainersListModule module,
      Provider<Context> contextProvider, Provider<DateTimeFormatter> displayProvider) {
    // The providers are resolved in argument order, context first and then the formatter, before
    // the module builds the adapter.
    return proxyProvideTransportPlanAdapter(module, contextProvider.get(), displayProvider.get());
  }

  public static ContainersListModule_ProvideTransportPlanAdapterFactory create(
      ContainersListModule module, Provider<Context> contextProvider,
      Provider<DateTimeFormatter> displayProvider) {
    return new ContainersListModule_ProvideTransportPlanAdapterFactory(module, contextProvider, displayProvider);
  }

  public static TransportPlanAdapter proxyProvideTransportPlanAdapter(ContainersListModule instance,
      Context context, DateTimeFormatter display) {
    return Preconditions.checkNotNull(instance.provideTransportPlanAdapter(context, display), "Cannot return null from a non-@Nullable @Provides method");
  }
}

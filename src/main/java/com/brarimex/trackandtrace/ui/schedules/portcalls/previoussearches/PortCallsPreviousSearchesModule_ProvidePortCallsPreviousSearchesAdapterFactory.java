/*
 * Produces the adapter for the previous port-call searches list from four dependencies: a Context,
 * the screen's presenter and two DateTimeFormatter instances. Each dependency is held as a
 * Provider and resolved only when get() runs. provideInstance fetches all four and hands them to
 * the module's providePortCallsPreviousSearchesAdapter through the static proxy, which throws
 * NullPointerException if the module returns null. create() lets the component build this factory
 * from its own providers, and no adapter is cached between calls.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PortCallsPreviousSearchesModule_ProvidePortCallsPreviousSearchesAdapterFactory implements Factory<PortCallsPreviousSearchesAdapter> {
  private final PortCallsPreviousSearchesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PortCallsPreviousSearchesMvp.Presenter> presenterProvider;

  /**
   * Both formatter providers have the same type, so only their position tells them apart. This one
   * feeds the module's formatter argument and the next one feeds longFormatter. Swapping them in
   * create() would still compile and would quietly swap the two formats.
   */
  private final Provider<DateTimeFormatter> formatterProvider;

  private final Provider<DateTimeFormatter> longFormatterProvider;

  public PortCallsPreviousSearchesModule_ProvidePortCallsPreviousSearchesAdapterFactory(PortCallsPreviousSearchesModule module,
      Provider<Context> contextProvider, Provider<PortCallsPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider, Provider<DateTimeFormatter> longFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
    this.longFormatterProvider = longFormatterProvider;
  }

  @Override
  public PortCallsPreviousSearchesAdapter get() {
    return provideInstance(module, contextProvider, presenterProvider, formatterProvider, longFormatterProvider);
  }

  public static PortCallsPreviousSearchesAdapter provideInstance(PortCallsPreviousSearchesModule module,
      Provider<Context> contextProvider, Provider<PortCallsPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider, Provider<DateTimeFormatter> longFormatterProvider) {
    // Resolving presenterProvider here means that building an adapter also builds or fetches the
    // presenter, along with everything that presenter needs.
    return proxyProvidePortCallsPreviousSearchesAdapter(module, contextProvider.get(), presenterProvider.get(), formatterProvider.get(), longFormatterProvider.get());
  }

  public static PortCallsPreviousSearchesModule_ProvidePortCallsPreviousSearchesAdapterFactory create(PortCallsPreviousSearchesModule module,
      Provider<Context> contextProvider, Provider<PortCallsPreviousSearchesMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider, Provider<DateTimeFormatter> longFormatterProvider) {
    return new PortCallsPreviousSearchesModule_ProvidePortCallsPreviousSearchesAdapterFactory(module, contextProvider, presenterProvider, formatterProvider, longFormatterProvider);
  }

  public static PortCallsPreviousSearchesAdapter proxyProvidePortCallsPreviousSearchesAdapter(PortCallsPreviousSearchesModule instance,
      Context context, PortCallsPreviousSearchesMvp.Presenter presenter, DateTimeFormatter formatter,
      DateTimeFormatter longFormatter) {
    // The arguments go to the module in the same order they were resolved: context, presenter,
    // formatter, longFormatter.
    return Preconditions.checkNotNull(instance.providePortCallsPreviousSearchesAdapter(context, presenter, formatter, longFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a PortCallsSearchAdapter from a module and three providers, for the Context, the
 * presenter and a DateTimeFormatter. get() delegates to provideInstance, which reads each provider
 * once, in the order context, presenter, formatter. It passes those values to
 * proxyProvidePortCallsSearchAdapter, which calls the module and refuses a null adapter. The
 * formatter that arrives depends on the provider passed to create; the module method expects the
 * @DisplayDate one.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PortCallsSearchModule_ProvidePortCallsSearchAdapterFactory implements Factory<PortCallsSearchAdapter> {
  private final PortCallsSearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PortCallsSearchMvp.Presenter> presenterProvider;

  /**
   * Unqualified at this point, so whoever supplies this provider decides which formatter the
   * adapter gets.
   */
  private final Provider<DateTimeFormatter> formatterProvider;

  public PortCallsSearchModule_ProvidePortCallsSearchAdapterFactory(PortCallsSearchModule module,
      Provider<Context> contextProvider, Provider<PortCallsSearchMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public PortCallsSearchAdapter get() {
    // Nothing is cached in this class, so each call returns whatever the module builds from
    // freshly fetched arguments.
    return provideInstance(module, contextProvider, presenterProvider, formatterProvider);
  }

  public static PortCallsSearchAdapter provideInstance(PortCallsSearchModule module,
      Provider<Context> contextProvider, Provider<PortCallsSearchMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    return proxyProvidePortCallsSearchAdapter(module, contextProvider.get(), presenterProvider.get(), formatterProvider.get());
  }

  public static PortCallsSearchModule_ProvidePortCallsSearchAdapterFactory create(
      PortCallsSearchModule module, Provider<Context> contextProvider,
      Provider<PortCallsSearchMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    return new PortCallsSearchModule_ProvidePortCallsSearchAdapterFactory(module, contextProvider, presenterProvider, formatterProvider);
  }

  public static PortCallsSearchAdapter proxyProvidePortCallsSearchAdapter(
      PortCallsSearchModule instance, Context context, PortCallsSearchMvp.Presenter presenter,
      DateTimeFormatter formatter) {
    // Throws with the quoted message if the module method returns null.
    return Preconditions.checkNotNull(instance.providePortCallsSearchAdapter(context, presenter, formatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

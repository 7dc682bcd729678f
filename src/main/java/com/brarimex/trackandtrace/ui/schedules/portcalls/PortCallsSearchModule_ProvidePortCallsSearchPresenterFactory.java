/*
 * Creates the port-calls search presenter by collecting four dependencies from providers and
 * passing them to the module's providePortCallsSearchPresenter. The chain starts at get().
 * provideInstance then reads the view, schedules manager, formatter and analytics manager
 * providers once each, in that order. Finally proxyProvidePortCallsSearchPresenter calls the
 * module and rejects null. The static methods let the same construction run without a factory
 * object when the arguments are already at hand.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PortCallsSearchModule_ProvidePortCallsSearchPresenterFactory implements Factory<PortCallsSearchMvp.Presenter> {
  private final PortCallsSearchModule module;

  private final Provider<PortCallsSearchMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<DateTimeFormatter> formatterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PortCallsSearchModule_ProvidePortCallsSearchPresenterFactory(
      PortCallsSearchModule module, Provider<PortCallsSearchMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PortCallsSearchMvp.Presenter get() {
    // Not cached: the module constructs a new presenter on every call, so a second get() returns a
    // separate object with its own port and date state.
    return provideInstance(module, viewProvider, schedulesManagerProvider, formatterProvider, analyticsManagerProvider);
  }

  public static PortCallsSearchMvp.Presenter provideInstance(PortCallsSearchModule module,
      Provider<PortCallsSearchMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The module receives the values by position, as view, schedules manager, formatter and
    // analytics manager, so provider order must match that signature.
    return proxyProvidePortCallsSearchPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), formatterProvider.get(), analyticsManagerProvider.get());
  }

  public static PortCallsSearchModule_ProvidePortCallsSearchPresenterFactory create(
      PortCallsSearchModule module, Provider<PortCallsSearchMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PortCallsSearchModule_ProvidePortCallsSearchPresenterFactory(module, viewProvider, schedulesManagerProvider, formatterProvider, analyticsManagerProvider);
  }

  public static PortCallsSearchMvp.Presenter proxyProvidePortCallsSearchPresenter(
      PortCallsSearchModule instance, PortCallsSearchMvp.View view,
      SchedulesManager schedulesManager, DateTimeFormatter formatter,
      AnalyticsManager analyticsManager) {
    // A null from the module stops construction here with the quoted message instead of reaching
    // the fragment.
    return Preconditions.checkNotNull(instance.providePortCallsSearchPresenter(view, schedulesManager, formatter, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

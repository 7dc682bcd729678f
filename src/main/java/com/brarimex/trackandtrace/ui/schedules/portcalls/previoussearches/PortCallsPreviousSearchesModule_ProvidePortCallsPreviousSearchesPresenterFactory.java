/*
 * Supplies the presenter for the previous port-call searches screen. It resolves the view, a
 * SchedulesManager and an AnalyticsManager from providers and passes them to the module's
 * providePortCallsPreviousSearchesPresenter. Control runs from get() to provideInstance to the
 * static proxy, which throws NullPointerException if the module returns null. The presenter is
 * bound to whichever view the view provider yields at that moment, and this factory caches
 * nothing.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortCallsPreviousSearchesModule_ProvidePortCallsPreviousSearchesPresenterFactory implements Factory<PortCallsPreviousSearchesMvp.Presenter> {
  private final PortCallsPreviousSearchesModule module;

  /**
   * The presenter receives its view at construction, so this provider has to be able to return a
   * view before get() is called here.
   */
  private final Provider<PortCallsPreviousSearchesMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PortCallsPreviousSearchesModule_ProvidePortCallsPreviousSearchesPresenterFactory(
      PortCallsPreviousSearchesModule module,
      Provider<PortCallsPreviousSearchesMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PortCallsPreviousSearchesMvp.Presenter get() {
    return provideInstance(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider);
  }

  public static PortCallsPreviousSearchesMvp.Presenter provideInstance(
      PortCallsPreviousSearchesModule module,
      Provider<PortCallsPreviousSearchesMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The providers are resolved in the order view, schedules manager, analytics manager, which
    // matches the module method's parameter order.
    return proxyProvidePortCallsPreviousSearchesPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static PortCallsPreviousSearchesModule_ProvidePortCallsPreviousSearchesPresenterFactory create(
      PortCallsPreviousSearchesModule module,
      Provider<PortCallsPreviousSearchesMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PortCallsPreviousSearchesModule_ProvidePortCallsPreviousSearchesPresenterFactory(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider);
  }

  public static PortCallsPreviousSearchesMvp.Presenter proxyProvidePortCallsPreviousSearchesPresenter(
      PortCallsPreviousSearchesModule instance, PortCallsPreviousSearchesMvp.View view,
      SchedulesManager schedulesManager, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNull(instance.providePortCallsPreviousSearchesPresenter(view, schedulesManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the presenter through the module from a View, a SchedulesManager and an AnalyticsManager,
 * taking all three from providers on each get(). When the View provider is backed by the module's
 * view method, the presenter holds the same fragment the module was built with, and that fragment
 * then receives this presenter. The proxy method rejects a null presenter from the module with a
 * NullPointerException carrying a fixed message.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointToPointPreviousSearchesModule_ProvidePointToPointPreviousSearchesPresenterFactory implements Factory<PointToPointPreviousSearchesMvp.Presenter> {
  private final PointToPointPreviousSearchesModule module;

  private final Provider<PointToPointPreviousSearchesMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PointToPointPreviousSearchesModule_ProvidePointToPointPreviousSearchesPresenterFactory(
      PointToPointPreviousSearchesModule module,
      Provider<PointToPointPreviousSearchesMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PointToPointPreviousSearchesMvp.Presenter get() {
    return provideInstance(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider);
  }

  public static PointToPointPreviousSearchesMvp.Presenter provideInstance(
      PointToPointPreviousSearchesModule module,
      Provider<PointToPointPreviousSearchesMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are resolved in argument order: view, then schedules manager, then analytics
    // manager.
    return proxyProvidePointToPointPreviousSearchesPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static PointToPointPreviousSearchesModule_ProvidePointToPointPreviousSearchesPresenterFactory create(
      PointToPointPreviousSearchesModule module,
      Provider<PointToPointPreviousSearchesMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PointToPointPreviousSearchesModule_ProvidePointToPointPreviousSearchesPresenterFactory(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider);
  }

  public static PointToPointPreviousSearchesMvp.Presenter proxyProvidePointToPointPreviousSearchesPresenter(
      PointToPointPreviousSearchesModule instance, PointToPointPreviousSearchesMvp.View view,
      SchedulesManager schedulesManager, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNull(instance.providePointToPointPreviousSearchesPresenter(view, schedulesManager, analyticsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

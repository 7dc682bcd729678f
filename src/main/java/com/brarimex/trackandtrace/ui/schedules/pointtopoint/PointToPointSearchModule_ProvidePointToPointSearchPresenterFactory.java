/*
 * Produces the point-to-point search presenter for Dagger. get resolves the view, SchedulesManager
 * and AnalyticsManager from their providers, and proxyProvidePointToPointSearchPresenter passes
 * them to PointToPointSearchModule.providePointToPointSearchPresenter. The result is typed as the
 * PointToPointSearchMvp.Presenter interface rather than a concrete class. A null from the module
 * raises a NullPointerException instead of being returned.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointToPointSearchModule_ProvidePointToPointSearchPresenterFactory implements Factory<PointToPointSearchMvp.Presenter> {
  private final PointToPointSearchModule module;

  private final Provider<PointToPointSearchMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PointToPointSearchModule_ProvidePointToPointSearchPresenterFactory(PointToPointSearchModule module, Provider<PointToPointSearchMvp.View> viewProvider, Provider<SchedulesManager> schedulesManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override 
  public PointToPointSearchMvp.Presenter get() {  
    return provideInstance(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider);
  }

  public static PointToPointSearchMvp.Presenter provideInstance(PointToPointSearchModule module, Provider<PointToPointSearchMvp.View> viewProvider, Provider<SchedulesManager> schedulesManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
    // All three providers are queried on every call, in the order view, schedules manager,
    // analytics manager, before the module runs. An exception from any of them means the module is
    // never called.
    return proxyProvidePointToPointSearchPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static PointToPointSearchModule_ProvidePointToPointSearchPresenterFactory create(PointToPointSearchModule module, Provider<PointToPointSearchMvp.View> viewProvider, Provider<SchedulesManager> schedulesManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
    return new PointToPointSearchModule_ProvidePointToPointSearchPresenterFactory(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider);
  }

  public static PointToPointSearchMvp.Presenter proxyProvidePointToPointSearchPresenter(PointToPointSearchModule module, PointToPointSearchMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager) {  
    // checkNotNull turns a null presenter from the module into a NullPointerException with this
    // message rather than letting it reach the caller.
    return Preconditions.checkNotNull(module.providePointToPointSearchPresenter(view, schedulesManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a VesselResultPresenter on each get() by pulling the view, schedules manager, analytics
 * manager and connectivity stream from their providers and passing them to the module's
 * provideVesselResultPresenter. The static methods offer the same path without an instance, taking
 * either providers or values that are already resolved.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class VesselResultModule_ProvideVesselResultPresenterFactory implements Factory<VesselResultMvp.Presenter> {
  private final VesselResultModule module;

  private final Provider<VesselResultMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This provider is resolved on every get(), and the presenter subscribes to the resolved stream
   * in its constructor to track the connection state.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public VesselResultModule_ProvideVesselResultPresenterFactory(VesselResultModule module,
      Provider<VesselResultMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public VesselResultMvp.Presenter get() {
    // Every call constructs a new presenter, and construction tags the results screen in analytics
    // and subscribes to connectivity. Calling get() twice therefore repeats both side effects
    // unless the holder of this factory keeps the result.
    return provideInstance(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider, connectivityStatusProvider);
  }

  public static VesselResultMvp.Presenter provideInstance(VesselResultModule module,
      Provider<VesselResultMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return proxyProvideVesselResultPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), analyticsManagerProvider.get(), connectivityStatusProvider.get());
  }

  public static VesselResultModule_ProvideVesselResultPresenterFactory create(
      VesselResultModule module, Provider<VesselResultMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new VesselResultModule_ProvideVesselResultPresenterFactory(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider, connectivityStatusProvider);
  }

  public static VesselResultMvp.Presenter proxyProvideVesselResultPresenter(
      VesselResultModule instance, VesselResultMvp.View view, SchedulesManager schedulesManager,
      AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus) {
    // A null presenter is rejected here with an exception rather than being injected into the
    // fragment.
    return Preconditions.checkNotNull(instance.provideVesselResultPresenter(view, schedulesManager, analyticsManager, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

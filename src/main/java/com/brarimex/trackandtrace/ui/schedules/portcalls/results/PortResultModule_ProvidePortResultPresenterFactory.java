/*
 * Supplies the port result presenter to Dagger. Each get() resolves the view, schedules manager,
 * analytics manager and connectivity stream from their providers and passes them to
 * PortResultModule.providePortResultPresenter. The static create builds the factory from
 * providers. provideInstance and proxyProvidePortResultPresenter let callers use the same path
 * with or without a factory instance. Nothing is cached here, so each get() calls the module again
 * unless the caller wraps this factory in a scoping provider such as DoubleCheck.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class PortResultModule_ProvidePortResultPresenterFactory implements Factory<PortResultMvp.Presenter> {
  private final PortResultModule module;

  private final Provider<PortResultMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public PortResultModule_ProvidePortResultPresenterFactory(PortResultModule module,
      Provider<PortResultMvp.View> viewProvider,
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
  public PortResultMvp.Presenter get() {
    // Delegates to the static path, so instance and static callers resolve dependencies the same
    // way.
    return provideInstance(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider, connectivityStatusProvider);
  }

  public static PortResultMvp.Presenter provideInstance(PortResultModule module,
      Provider<PortResultMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    // Each provider is resolved only now, in argument order, so a failing view or manager binding
    // surfaces when the presenter is requested rather than when the factory is created.
    return proxyProvidePortResultPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), analyticsManagerProvider.get(), connectivityStatusProvider.get());
  }

  public static PortResultModule_ProvidePortResultPresenterFactory create(PortResultModule module,
      Provider<PortResultMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new PortResultModule_ProvidePortResultPresenterFactory(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider, connectivityStatusProvider);
  }

  public static PortResultMvp.Presenter proxyProvidePortResultPresenter(PortResultModule instance,
      PortResultMvp.View view, SchedulesManager schedulesManager,
      AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.providePortResultPresenter(view, schedulesManager, analyticsManager, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

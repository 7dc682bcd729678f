/*
 * Creates the vessel selection presenter on request from a view, the schedules manager and a
 * connectivity Observable, each taken from its provider and handed to the module. get delegates to
 * the static provideInstance, which resolves the three providers in that order and passes the
 * results to proxyProvideVesselSelectionPresenter. create is a static shorthand for the
 * constructor, and the factory keeps no presenter of its own.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import com.brarimex.trackandtrace.data.SchedulesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class VesselSelectionModule_ProvideVesselSelectionPresenterFactory implements Factory<VesselSelectionMvp.Presenter> {
  private final VesselSelectionModule module;

  private final Provider<VesselSelectionMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  /**
   * Supplies the Observable<Boolean> that the presenter subscribes to in its constructor to track
   * the latest connection state.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public VesselSelectionModule_ProvideVesselSelectionPresenterFactory(VesselSelectionModule module,
      Provider<VesselSelectionMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public VesselSelectionMvp.Presenter get() {
    return provideInstance(module, viewProvider, schedulesManagerProvider, connectivityStatusProvider);
  }

  public static VesselSelectionMvp.Presenter provideInstance(VesselSelectionModule module,
      Provider<VesselSelectionMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    // Each call resolves all three providers afresh and builds a new presenter, so sharing one
    // presenter depends on wrapping this factory in a caching provider.
    return proxyProvideVesselSelectionPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), connectivityStatusProvider.get());
  }

  public static VesselSelectionModule_ProvideVesselSelectionPresenterFactory create(
      VesselSelectionModule module, Provider<VesselSelectionMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new VesselSelectionModule_ProvideVesselSelectionPresenterFactory(module, viewProvider, schedulesManagerProvider, connectivityStatusProvider);
  }

  public static VesselSelectionMvp.Presenter proxyProvideVesselSelectionPresenter(
      VesselSelectionModule instance, VesselSelectionMvp.View view,
      SchedulesManager schedulesManager, Observable<Boolean> connectionStatus) {
    // If the module method returns null, this throws a NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(
        instance.provideVesselSelectionPresenter(view, schedulesManager, connectionStatus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

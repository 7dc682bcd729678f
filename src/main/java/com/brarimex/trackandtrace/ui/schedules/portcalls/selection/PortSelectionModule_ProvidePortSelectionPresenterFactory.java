/*
 * Dagger factory for the presenter binding. get() resolves the view, the SchedulesManager and the
 * connectivity Observable from their providers, in that order, and passes them to
 * PortSelectionModule.providePortSelectionPresenter. This class keeps no instance, so every get()
 * builds a new PortSelectionPresenter through the module.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import com.brarimex.trackandtrace.data.SchedulesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class PortSelectionModule_ProvidePortSelectionPresenterFactory implements Factory<PortSelectionMvp.Presenter> {
  private final PortSelectionModule module;

  private final Provider<PortSelectionMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  /**
   * Providers are stored, not resolved, so the three dependencies are fetched only when get() is
   * called.
   */
  public PortSelectionModule_ProvidePortSelectionPresenterFactory(PortSelectionModule module,
      Provider<PortSelectionMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public PortSelectionMvp.Presenter get() {
    return provideInstance(module, viewProvider, schedulesManagerProvider, connectivityStatusProvider);
  }

  public static PortSelectionMvp.Presenter provideInstance(PortSelectionModule module,
      Provider<PortSelectionMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return proxyProvidePortSelectionPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), connectivityStatusProvider.get());
  }

  public static PortSelectionModule_ProvidePortSelectionPresenterFactory create(
      PortSelectionModule module, Provider<PortSelectionMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new PortSelectionModule_ProvidePortSelectionPresenterFactory(module, viewProvider, schedulesManagerProvider, connectivityStatusProvider);
  }

  /**
   * Static entry that takes already-resolved values instead of providers. A null presenter from
   * the module throws NullPointerException with this message.
   */
  public static PortSelectionMvp.Presenter proxyProvidePortSelectionPresenter(
      PortSelectionModule instance, PortSelectionMvp.View view, SchedulesManager schedulesManager,
      Observable<Boolean> connectivityStatus) {
    return Preconditions.checkNotNull(instance.providePortSelectionPresenter(view, schedulesManager, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the city-selection presenter to Dagger by resolving a view, a schedules manager and a
 * connectivity-status stream from their providers and passing them to the module's provider
 * method. get delegates to provideInstance, which calls each provider at that moment and hands the
 * values to proxyProvideCitySelectionPresenter. That proxy invokes the module and throws a
 * NullPointerException with the message shown if the module returns null. Nothing is cached here,
 * so any reuse of one presenter comes from whatever wraps this factory.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import com.brarimex.trackandtrace.data.SchedulesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class CitySelectionModule_ProvideCitySelectionPresenterFactory
    implements Factory<CitySelectionMvp.Presenter> {
  private final CitySelectionModule module;

  private final Provider<CitySelectionMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public CitySelectionModule_ProvideCitySelectionPresenterFactory(
      CitySelectionModule module,
      Provider<CitySelectionMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public CitySelectionMvp.Presenter get() {
    return provideInstance(
        module, viewProvider, schedulesManagerProvider, connectivityStatusProvider);
  }

  /**
   * Providers are resolved in argument order (view, manager, connectivity), so a provider that
   * builds its value on demand does so here, before the module is called.
   */
  public static CitySelectionMvp.Presenter provideInstance(
      CitySelectionModule module,
      Provider<CitySelectionMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return proxyProvideCitySelectionPresenter(
        module, viewProvider.get(), schedulesManagerProvider.get(), connectivityStatusProvider.get());
  }

  public static CitySelectionModule_ProvideCitySelectionPresenterFactory create(
      CitySelectionModule module,
      Provider<CitySelectionMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new CitySelectionModule_ProvideCitySelectionPresenterFactory(
        module, viewProvider, schedulesManagerProvider, connectivityStatusProvider);
  }

  /**
   * Takes already-resolved values, so callers that hold instances rather than providers can reach
   * the module method with the same null check.
   */
  public static CitySelectionMvp.Presenter proxyProvideCitySelectionPresenter(
      CitySelectionModule instance,
      CitySelectionMvp.View view,
      SchedulesManager schedulesManager,
      Observable<Boolean> connectivityStatus) {
    return Preconditions.checkNotNull(
        instance.provideCitySelectionPresenter(view, schedulesManager, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

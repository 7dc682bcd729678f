/*
 * Makes the presenter from the module, a view and a connectivity stream, each taken from its
 * provider at call time. The component wraps it in a memoizing provider, so the presenter is made
 * once per component and later calls reuse it.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SpotContainerModule_ProvideSpotContainerPresenterFactory implements Factory<SpotContainerMvp.Presenter> {
  private final SpotContainerModule module;

  private final Provider<SpotContainerMvp.View> viewProvider;

  /**
   * In the component, this is the provider that asks the app component for the stream on each get.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public SpotContainerModule_ProvideSpotContainerPresenterFactory(SpotContainerModule module,
      Provider<SpotContainerMvp.View> viewProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public SpotContainerMvp.Presenter get() {
    return provideInstance(module, viewProvider, connectivityStatusProvider);
  }

  public static SpotContainerMvp.Presenter provideInstance(SpotContainerModule module,
      Provider<SpotContainerMvp.View> viewProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    // Both providers are read on every call; the view provider is memoized, so the same view comes
    // back each time.
    return proxyProvideSpotContainerPresenter(module, viewProvider.get(), connectivityStatusProvider.get());
  }

  public static SpotContainerModule_ProvideSpotContainerPresenterFactory create(
      SpotContainerModule module, Provider<SpotContainerMvp.View> viewProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new SpotContainerModule_ProvideSpotContainerPresenterFactory(module, viewProvider, connectivityStatusProvider);
  }

  public static SpotContainerMvp.Presenter proxyProvideSpotContainerPresenter(
      SpotContainerModule instance, SpotContainerMvp.View view,
      Observable<Boolean> connectivityStatus) {
    // A null from the module becomes a NullPointerException here, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNull(instance.provideSpotContainerPresenter(view, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

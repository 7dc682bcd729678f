/*
 * Creates the presenter on demand from the view and the connectivity Observable. It takes both
 * from providers at call time, hands them to the module, and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SpotChargesModule_ProvideSpotChargesPresenterFactory implements Factory<SpotChargesMvp.Presenter> {
  private final SpotChargesModule module;

  private final Provider<SpotChargesMvp.View> viewProvider;

  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public SpotChargesModule_ProvideSpotChargesPresenterFactory(SpotChargesModule module,
      Provider<SpotChargesMvp.View> viewProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public SpotChargesMvp.Presenter get() {
    // Returns a new presenter on each call; reuse of a single instance comes from the DoubleCheck
    // wrapper in DaggerSpotChargesComponent.
    return provideInstance(module, viewProvider, connectivityStatusProvider);
  }

  public static SpotChargesMvp.Presenter provideInstance(SpotChargesModule module,
      Provider<SpotChargesMvp.View> viewProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return proxyProvideSpotChargesPresenter(module, viewProvider.get(), connectivityStatusProvider.get());
  }

  /**
   * Only stores the dependencies; no provider is called until get.
   */
  public static SpotChargesModule_ProvideSpotChargesPresenterFactory create(
      SpotChargesModule module, Provider<SpotChargesMvp.View> viewProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new SpotChargesModule_ProvideSpotChargesPresenterFactory(module, viewProvider, connectivityStatusProvider);
  }

  public static SpotChargesMvp.Presenter proxyProvideSpotChargesPresenter(SpotChargesModule instance,
      SpotChargesMvp.View view, Observable<Boolean> connectivityStatus) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSpotChargesPresenter(view, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

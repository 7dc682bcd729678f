/*
 * Hands out the view stored in the module, checked for null. Each get calls the module's method,
 * which returns the object passed to the module's constructor.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotOffersModule_ProvideSpotOfferViewFactory implements Factory<SpotOffersMvp.View> {
  private final SpotOffersModule module;

  public SpotOffersModule_ProvideSpotOfferViewFactory(SpotOffersModule module) {
    this.module = module;
  }

  @Override
  public SpotOffersMvp.View get() {
    return provideInstance(module);
  }

  public static SpotOffersMvp.View provideInstance(SpotOffersModule module) {
    return proxyProvideSpotOfferView(module);
  }

  public static SpotOffersModule_ProvideSpotOfferViewFactory create(SpotOffersModule module) {
    return new SpotOffersModule_ProvideSpotOfferViewFactory(module);
  }

  /**
   * If the module was built with a null view, this throws the first time the view is requested
   * rather than injecting null.
   */
  public static SpotOffersMvp.View proxyProvideSpotOfferView(SpotOffersModule instance) {
    return Preconditions.checkNotNull(instance.provideSpotOfferView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the booking-error view by asking the module for it each time get() is called, keeping
 * no state beyond the module reference. get() goes through provideInstance to the proxy method,
 * and a caller that already has a module can also call the proxy method statically.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbookingerror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotOfferBookingErrorModule_ProvideSpotOfferBookingErrorViewFactory
  implements Factory<SpotOfferBookingErrorMVP.View> {
  private final SpotOfferBookingErrorModule module;

  public SpotOfferBookingErrorModule_ProvideSpotOfferBookingErrorViewFactory(SpotOfferBookingErrorModule module) {
    this.module = module;
  }

  @Override
  public SpotOfferBookingErrorMVP.View get() {
    return provideInstance(module);
  }

  public static SpotOfferBookingErrorMVP.View provideInstance(SpotOfferBookingErrorModule module) {
    return proxyProvideSpotOfferBookingErrorView(module);
  }

  public static SpotOfferBookingErrorModule_ProvideSpotOfferBookingErrorViewFactory create(SpotOfferBookingErrorModule module) {
    return new SpotOfferBookingErrorModule_ProvideSpotOfferBookingErrorViewFactory(module);
  }

  /**
   * If the module returns a null view, this raises a NullPointerException with this message rather
   * than returning it.
   */
  public static SpotOfferBookingErrorMVP.View proxyProvideSpotOfferBookingErrorView(SpotOfferBookingErrorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSpotOfferBookingErrorView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

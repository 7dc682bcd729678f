/*
 * Exposes the module's held view through the Factory interface. Both get and provideInstance end
 * in proxyProvideSpotBookingView, which returns that view or throws NullPointerException if the
 * module was built with a null view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotBookingModule_ProvideSpotBookingViewFactory
    implements Factory<SpotBookingMVP.View> {
  private final SpotBookingModule module;

  public SpotBookingModule_ProvideSpotBookingViewFactory(SpotBookingModule module) {
    this.module = module;
  }

  @Override
  public SpotBookingMVP.View get() {
    return provideInstance(module);
  }

  public static SpotBookingMVP.View provideInstance(SpotBookingModule module) {
    return proxyProvideSpotBookingView(module);
  }

  public static SpotBookingModule_ProvideSpotBookingViewFactory create(SpotBookingModule module) {
    return new SpotBookingModule_ProvideSpotBookingViewFactory(module);
  }

  public static SpotBookingMVP.View proxyProvideSpotBookingView(SpotBookingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSpotBookingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

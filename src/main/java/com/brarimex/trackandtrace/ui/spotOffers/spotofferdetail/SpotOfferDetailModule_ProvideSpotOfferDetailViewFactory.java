/*
 * Hands Dagger the view stored in SpotOfferDetailModule. get and provideInstance both reach
 * proxyProvideSpotOfferDetailView, which reads the module field through
 * provideSpotOfferDetailView.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotOfferDetailModule_ProvideSpotOfferDetailViewFactory implements Factory<SpotOfferDetailMVP.View> {
  private final SpotOfferDetailModule module;

  public SpotOfferDetailModule_ProvideSpotOfferDetailViewFactory(SpotOfferDetailModule module) {
    this.module = module;
  }

  @Override
  public SpotOfferDetailMVP.View get() {
    return provideInstance(module);
  }

  public static SpotOfferDetailMVP.View provideInstance(SpotOfferDetailModule module) {
    return proxyProvideSpotOfferDetailView(module);
  }

  public static SpotOfferDetailModule_ProvideSpotOfferDetailViewFactory create(SpotOfferDetailModule module) {
    return new SpotOfferDetailModule_ProvideSpotOfferDetailViewFactory(module);
  }

  public static SpotOfferDetailMVP.View proxyProvideSpotOfferDetailView(SpotOfferDetailModule instance) {
    // Because the module stores its view unchecked, a module built with a null view fails here
    // with a NullPointerException rather than at its construction.
    return Preconditions.checkNotNull(instance.provideSpotOfferDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that supplies the view held by a PriceBookModule. get, provideInstance and the
 * proxy method all end at providePriceBookView. A module built with a null view fails at the first
 * request for it, not later inside the presenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.pricebook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceBookModule_ProvidePriceBookViewFactory implements Factory<PriceBookMvp.View> {
  private final PriceBookModule module;

  public PriceBookModule_ProvidePriceBookViewFactory(PriceBookModule module) {
    this.module = module;
  }

  @Override
  public PriceBookMvp.View get() {
    return provideInstance(module);
  }

  public static PriceBookMvp.View provideInstance(PriceBookModule module) {
    return proxyProvidePriceBookView(module);
  }

  public static PriceBookModule_ProvidePriceBookViewFactory create(PriceBookModule module) {
    return new PriceBookModule_ProvidePriceBookViewFactory(module);
  }

  public static PriceBookMvp.View proxyProvidePriceBookView(PriceBookModule instance) {
    // checkNotNull throws with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePriceBookView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

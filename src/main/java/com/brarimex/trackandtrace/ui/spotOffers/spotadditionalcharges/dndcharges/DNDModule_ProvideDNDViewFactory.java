/*
 * Supplies the DND view to Dagger through DNDModule.provideDNDView, which takes no dependencies,
 * so the module is the only state; get(), provideInstance and proxyProvideDNDView form a straight
 * chain that ends in a null check.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DNDModule_ProvideDNDViewFactory implements Factory<DNDMvp.View> {
  private final DNDModule module;

  public DNDModule_ProvideDNDViewFactory(DNDModule module) {
    this.module = module;
  }

  @Override
  public DNDMvp.View get() {
    return provideInstance(module);
  }

  public static DNDMvp.View provideInstance(DNDModule module) {
    return proxyProvideDNDView(module);
  }

  public static DNDModule_ProvideDNDViewFactory create(DNDModule module) {
    return new DNDModule_ProvideDNDViewFactory(module);
  }

  public static DNDMvp.View proxyProvideDNDView(DNDModule instance) {
    return Preconditions.checkNotNull(instance.provideDNDView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

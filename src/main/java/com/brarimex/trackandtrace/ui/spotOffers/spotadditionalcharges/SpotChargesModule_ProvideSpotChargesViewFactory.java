/*
 * Returns the view held by a SpotChargesModule, and throws NullPointerException if the module was
 * given a null view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotChargesModule_ProvideSpotChargesViewFactory implements Factory<SpotChargesMvp.View> {
  private final SpotChargesModule module;

  public SpotChargesModule_ProvideSpotChargesViewFactory(SpotChargesModule module) {
    this.module = module;
  }

  @Override
  public SpotChargesMvp.View get() {
    return provideInstance(module);
  }

  public static SpotChargesMvp.View provideInstance(SpotChargesModule module) {
    return proxyProvideSpotChargesView(module);
  }

  /**
   * Keeps only the module; each get reads the module's final view field again, so every call
   * yields the same object.
   */
  public static SpotChargesModule_ProvideSpotChargesViewFactory create(SpotChargesModule module) {
    return new SpotChargesModule_ProvideSpotChargesViewFactory(module);
  }

  public static SpotChargesMvp.View proxyProvideSpotChargesView(SpotChargesModule instance) {
    return Preconditions.checkNotNull(instance.provideSpotChargesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

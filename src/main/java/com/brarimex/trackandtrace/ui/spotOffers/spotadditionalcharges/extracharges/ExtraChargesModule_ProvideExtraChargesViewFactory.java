/*
 * Hands out the view stored in the module, with no other inputs, and fails with
 * NullPointerException if the module was built with a null view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraChargesModule_ProvideExtraChargesViewFactory implements Factory<ExtraChargesMvp.View> {
  private final ExtraChargesModule module;

  public ExtraChargesModule_ProvideExtraChargesViewFactory(ExtraChargesModule module) {
    this.module = module;
  }

  @Override
  public ExtraChargesMvp.View get() {
    // Every call returns the same object the module was constructed with, because the module
    // method just returns its field.
    return provideInstance(module);
  }

  public static ExtraChargesMvp.View provideInstance(ExtraChargesModule module) {
    return proxyProvideExtraChargesView(module);
  }

  public static ExtraChargesModule_ProvideExtraChargesViewFactory create(
      ExtraChargesModule module) {
    return new ExtraChargesModule_ProvideExtraChargesViewFactory(module);
  }

  public static ExtraChargesMvp.View proxyProvideExtraChargesView(ExtraChargesModule instance) {
    return Preconditions.checkNotNull(instance.provideExtraChargesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

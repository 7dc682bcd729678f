/*
 * Exposes BolTransportPlanModule.provideBolDetailView as a Factory. get, provideInstance and the
 * proxy each pass straight through to the module, and none of them caches the result.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BolTransportPlanModule_ProvideBolDetailViewFactory implements Factory<BolTransportPlanMvp.View> {
  private final BolTransportPlanModule module;

  public BolTransportPlanModule_ProvideBolDetailViewFactory(BolTransportPlanModule module) {
    this.module = module;
  }

  @Override
  public BolTransportPlanMvp.View get() {
    return provideInstance(module);
  }

  public static BolTransportPlanMvp.View provideInstance(BolTransportPlanModule module) {
    return proxyProvideBolDetailView(module);
  }

  public static BolTransportPlanModule_ProvideBolDetailViewFactory create(BolTransportPlanModule module) {
    return new BolTransportPlanModule_ProvideBolDetailViewFactory(module);
  }

  public static BolTransportPlanMvp.View proxyProvideBolDetailView(BolTransportPlanModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBolDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns the view the module was constructed with, unchanged, each time get() is called, without
 * creating a new object.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VesselResultModule_ProvideVesselResultViewFactory implements Factory<VesselResultMvp.View> {
  private final VesselResultModule module;

  public VesselResultModule_ProvideVesselResultViewFactory(VesselResultModule module) {
    this.module = module;
  }

  @Override
  public VesselResultMvp.View get() {
    return provideInstance(module);
  }

  public static VesselResultMvp.View provideInstance(VesselResultModule module) {
    return proxyProvideVesselResultView(module);
  }

  public static VesselResultModule_ProvideVesselResultViewFactory create(
      VesselResultModule module) {
    return new VesselResultModule_ProvideVesselResultViewFactory(module);
  }

  public static VesselResultMvp.View proxyProvideVesselResultView(VesselResultModule instance) {
    // If the module was built with a null view, this throws instead of passing null on to the
    // presenter.
    return Preconditions.checkNotNull(instance.provideVesselResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

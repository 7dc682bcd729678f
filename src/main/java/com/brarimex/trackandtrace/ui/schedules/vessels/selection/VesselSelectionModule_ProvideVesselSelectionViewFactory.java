/*
 * Hands the injection graph the view instance that VesselSelectionModule was constructed with. get
 * goes through provideInstance to proxyProvideVesselSelectionView, which returns the module's
 * stored view.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VesselSelectionModule_ProvideVesselSelectionViewFactory implements Factory<VesselSelectionMvp.View> {
  private final VesselSelectionModule module;

  public VesselSelectionModule_ProvideVesselSelectionViewFactory(VesselSelectionModule module) {
    this.module = module;
  }

  @Override
  public VesselSelectionMvp.View get() {
    return provideInstance(module);
  }

  public static VesselSelectionMvp.View provideInstance(VesselSelectionModule module) {
    return proxyProvideVesselSelectionView(module);
  }

  public static VesselSelectionModule_ProvideVesselSelectionViewFactory create(
      VesselSelectionModule module) {
    return new VesselSelectionModule_ProvideVesselSelectionViewFactory(module);
  }

  public static VesselSelectionMvp.View proxyProvideVesselSelectionView(
      VesselSelectionModule instance) {
    // A module built with a null view fails here with a NullPointerException when the view is
    // resolved, rather than later inside the presenter.
    return Preconditions.checkNotNull(
        instance.provideVesselSelectionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the View stored in SpotContainerSelectionModule. get goes through provideInstance to
 * the proxy, which calls provideContainerSelectionView and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotContainerSelectionModule_ProvideContainerSelectionViewFactory implements Factory<SpotContainerSelectionMvp.View> {
  private final SpotContainerSelectionModule module;

  public SpotContainerSelectionModule_ProvideContainerSelectionViewFactory(
      SpotContainerSelectionModule module) {
    this.module = module;
  }

  @Override
  public SpotContainerSelectionMvp.View get() {
    return provideInstance(module);
  }

  public static SpotContainerSelectionMvp.View provideInstance(
      SpotContainerSelectionModule module) {
    return proxyProvideContainerSelectionView(module);
  }

  public static SpotContainerSelectionModule_ProvideContainerSelectionViewFactory create(
      SpotContainerSelectionModule module) {
    // Only forwards the module to the constructor; the factory holds no other state.
    return new SpotContainerSelectionModule_ProvideContainerSelectionViewFactory(module);
  }

  /** Proxies {@link SpotContainerSelectionModule#provideContainerSelectionView()}. */
  public static SpotContainerSelectionMvp.View proxyProvideContainerSelectionView(
      SpotContainerSelectionModule instance) {
    // Throws a NullPointerException with this message if the module was built with a null View, so
    // a missing View fails here rather than later in the presenter.
    return Preconditions.checkNotNull(
        instance.provideContainerSelectionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Factory that returns the view stored in the module and throws if it is null.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerSelectionModule_ProvideContainerSelectionViewFactory implements Factory<ContainerSelectionMvp.View> {
  private final ContainerSelectionModule module;

  /**
   * Needs no provider because the view comes straight from the module instance.
   */
  public ContainerSelectionModule_ProvideContainerSelectionViewFactory(
      ContainerSelectionModule module) {
    this.module = module;
  }

  @Override
  public ContainerSelectionMvp.View get() {
    return provideInstance(module);
  }

  public static ContainerSelectionMvp.View provideInstance(
      ContainerSelectionModule module) {
    return proxyProvideContainerSelectionView(module);
  }

  public static ContainerSelectionModule_ProvideContainerSelectionViewFactory create(
      ContainerSelectionModule module) {
    return new ContainerSelectionModule_ProvideContainerSelectionViewFactory(module);
  }

  public static ContainerSelectionMvp.View proxyProvideContainerSelectionView(
      ContainerSelectionModule instance) {
    // A null view passed into the module fails here rather than later inside the presenter.
    return Preconditions.checkNotNull(instance.provideContainerSelectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes the view held by a ContainerModule as a Factory. Every get returns that same stored view
 * after checking it for null.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerModule_ProvideContainerViewFactory implements Factory<ContainerMvp.View> {
  private final ContainerModule module;

  public ContainerModule_ProvideContainerViewFactory(ContainerModule module) {
    this.module = module;
  }

  @Override
  public ContainerMvp.View get() {
    return provideInstance(module);
  }

  public static ContainerMvp.View provideInstance(ContainerModule module) {
    return proxyProvideContainerView(module);
  }

  public static ContainerModule_ProvideContainerViewFactory create(ContainerModule module) {
    return new ContainerModule_ProvideContainerViewFactory(module);
  }

  public static ContainerMvp.View proxyProvideContainerView(ContainerModule instance) {
    // The module returns its constructor argument. A null view passed to ContainerModule therefore
    // fails here, on the first request, and not at construction.
    return Preconditions.checkNotNull(instance.provideContainerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the container-detail view to dependency injection by calling the module's
 * provideContainerDetailView on each get() and refusing a null result.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by the module, so every get() yields that same instance.
 */
public final class ContainerDetailModule_ProvideContainerDetailViewFactory implements Factory<ContainerDetailMvp.View> {
  private final ContainerDetailModule module;

  public ContainerDetailModule_ProvideContainerDetailViewFactory(ContainerDetailModule module) {
    this.module = module;
  }

  @Override
  public ContainerDetailMvp.View get() {
    return provideInstance(module);
  }

  /**
   * Static form of get(), so the same lookup can be made without a factory instance.
   */
  public static ContainerDetailMvp.View provideInstance(ContainerDetailModule module) {
    return proxyProvideContainerDetailView(module);
  }

  public static ContainerDetailModule_ProvideContainerDetailViewFactory create(ContainerDetailModule module) {
    return new ContainerDetailModule_ProvideContainerDetailViewFactory(module);
  }

  public static ContainerDetailMvp.View proxyProvideContainerDetailView(ContainerDetailModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so injection fails at once instead of handing out a missing view.
    return Preconditions.checkNotNull(instance.provideContainerDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes the module's stored view as a ContainersListMvp.View. Each get() reads the module again
 * and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainersListModule_ProvideContainersListViewFactory implements Factory<ContainersListMvp.View> {
  private final ContainersListModule module;

  public ContainersListModule_ProvideContainersListViewFactory(ContainersListModule module) {
    this.module = module;
  }

  @Override
  public ContainersListMvp.View get() {
    return provideInstance(module);
  }

  public static ContainersListMvp.View provideInstance(ContainersListModule module) {
    return proxyProvideContainersListView(module);
  }

  public static ContainersListModule_ProvideContainersListViewFactory create(
      ContainersListModule module) {
    return new ContainersListModule_ProvideContainersListViewFactory(module);
  }

  public static ContainersListMvp.View proxyProvideContainersListView(
      ContainersListModule instance) {
    // Fails with a NullPointerException if the module was built with a null view, rather than
    // injecting null.
    return Preconditions.checkNotNull(instance.provideContainersListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

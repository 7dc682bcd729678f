/*
 * Dagger factory for the view binding. Every get() returns the same view object the module was
 * constructed with. A null view is only detected on get(), where it throws NullPointerException,
 * not when the module is created.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortSelectionModule_ProvidePortSelectionViewFactory implements Factory<PortSelectionMvp.View> {
  private final PortSelectionModule module;

  public PortSelectionModule_ProvidePortSelectionViewFactory(PortSelectionModule module) {
    this.module = module;
  }

  @Override
  public PortSelectionMvp.View get() {
    return provideInstance(module);
  }

  public static PortSelectionMvp.View provideInstance(PortSelectionModule module) {
    return proxyProvidePortSelectionView(module);
  }

  public static PortSelectionModule_ProvidePortSelectionViewFactory create(
      PortSelectionModule module) {
    return new PortSelectionModule_ProvidePortSelectionViewFactory(module);
  }

  public static PortSelectionMvp.View proxyProvidePortSelectionView(PortSelectionModule instance) {
    return Preconditions.checkNotNull(instance.providePortSelectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

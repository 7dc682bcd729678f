/*
 * Returns the view stored in the module and rejects null; the component memoizes it so the
 * presenter and adapter factories read the same view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotContainerModule_ProvideSpotContainerViewFactory implements Factory<SpotContainerMvp.View> {
  private final SpotContainerModule module;

  public SpotContainerModule_ProvideSpotContainerViewFactory(SpotContainerModule module) {
    this.module = module;
  }

  @Override
  public SpotContainerMvp.View get() {
    return provideInstance(module);
  }

  public static SpotContainerMvp.View provideInstance(SpotContainerModule module) {
    return proxyProvideSpotContainerView(module);
  }

  public static SpotContainerModule_ProvideSpotContainerViewFactory create(
      SpotContainerModule module) {
    return new SpotContainerModule_ProvideSpotContainerViewFactory(module);
  }

  public static SpotContainerMvp.View proxyProvideSpotContainerView(SpotContainerModule instance) {
    // Fails with a NullPointerException if the module was built with a null view, since the module
    // keeps whatever it is given.
    return Preconditions.checkNotNull(instance.provideSpotContainerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

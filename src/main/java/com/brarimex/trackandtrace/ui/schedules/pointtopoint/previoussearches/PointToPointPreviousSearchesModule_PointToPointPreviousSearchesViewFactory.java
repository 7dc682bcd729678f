/*
 * Exposes the module's view method as a Factory. get() passes through provideInstance to the proxy
 * method, which calls the module. If the module returns null, it throws NullPointerException with
 * a fixed message, so a module built with a null view fails at the first lookup.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointToPointPreviousSearchesModule_PointToPointPreviousSearchesViewFactory implements Factory<PointToPointPreviousSearchesMvp.View> {
  private final PointToPointPreviousSearchesModule module;

  public PointToPointPreviousSearchesModule_PointToPointPreviousSearchesViewFactory(
      PointToPointPreviousSearchesModule module) {
    this.module = module;
  }

  @Override
  public PointToPointPreviousSearchesMvp.View get() {
    return provideInstance(module);
  }

  public static PointToPointPreviousSearchesMvp.View provideInstance(
      PointToPointPreviousSearchesModule module) {
    return proxyPointToPointPreviousSearchesView(module);
  }

  public static PointToPointPreviousSearchesModule_PointToPointPreviousSearchesViewFactory create(
      PointToPointPreviousSearchesModule module) {
    return new PointToPointPreviousSearchesModule_PointToPointPreviousSearchesViewFactory(module);
  }

  /**
   * The null check runs on every call, not once, because the module method is called again each
   * time.
   */
  public static PointToPointPreviousSearchesMvp.View proxyPointToPointPreviousSearchesView(
      PointToPointPreviousSearchesModule instance) {
    return Preconditions.checkNotNull(instance.PointToPointPreviousSearchesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

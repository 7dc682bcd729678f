/*
 * Hands out the view instance that the PointToPointDetailModule was built with, which is the
 * fragment passed to it. get goes through provideInstance to the proxy method, which refuses a
 * null view.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointToPointDetailModule_ProvidePointToPointDetailViewFactory
    implements Factory<PointToPointDetailMvp.View> {
  private final PointToPointDetailModule module;

  public PointToPointDetailModule_ProvidePointToPointDetailViewFactory(
      PointToPointDetailModule module) {
    this.module = module;
  }

  /**
   * Returns the same stored view on every call, because the module method only returns its field.
   */
  @Override
  public PointToPointDetailMvp.View get() {
    return provideInstance(module);
  }

  public static PointToPointDetailMvp.View provideInstance(
      PointToPointDetailModule module) {
    return proxyProvidePointToPointDetailView(module);
  }

  public static PointToPointDetailModule_ProvidePointToPointDetailViewFactory create(
      PointToPointDetailModule module) {
    return new PointToPointDetailModule_ProvidePointToPointDetailViewFactory(module);
  }

  public static PointToPointDetailMvp.View proxyProvidePointToPointDetailView(
      PointToPointDetailModule instance) {
    // Fails with NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        instance.providePointToPointDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

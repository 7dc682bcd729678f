/*
 * Supplies the results view from the module with no other dependencies. `get()` asks the module
 * again on every call and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointToPointResultModule_ProvidePointToPointResultViewFactory implements Factory<PointToPointResultMvp.View> {
  private final PointToPointResultModule module;
  public PointToPointResultModule_ProvidePointToPointResultViewFactory(PointToPointResultModule module) {
    this.module = module;
  }

  @Override 
  public PointToPointResultMvp.View get() {  
    return provideInstance(module);
  }

  public static PointToPointResultMvp.View provideInstance(PointToPointResultModule module) {
    return proxyProvidePointToPointResultView(module);
  }

  public static PointToPointResultModule_ProvidePointToPointResultViewFactory create(PointToPointResultModule module) {  
    return new PointToPointResultModule_ProvidePointToPointResultViewFactory(module);
  }

  /**
   * Throws a NullPointerException with this message when the module has no view to return, so the
   * module must be holding a view before the presenter is built.
   */
  public static PointToPointResultMvp.View proxyProvidePointToPointResultView(PointToPointResultModule instance) {
    return Preconditions.checkNotNull(instance.providePointToPointResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

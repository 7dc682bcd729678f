/*
 * Provides the point-to-point search View to Dagger straight from
 * PointToPointSearchModule.providePointToPointSearchView, which takes no dependencies, so the
 * factory holds only the module. Every path (get, provideInstance and
 * proxyProvidePointToPointSearchView) ends in that one module call and throws a
 * NullPointerException if it returns null.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointToPointSearchModule_ProvidePointToPointSearchViewFactory implements Factory<PointToPointSearchMvp.View> {
  private final PointToPointSearchModule module;

  public PointToPointSearchModule_ProvidePointToPointSearchViewFactory(PointToPointSearchModule module) {  
    this.module = module;
  }

  @Override 
  public PointToPointSearchMvp.View get() {  
    return provideInstance(module);
  }

  public static PointToPointSearchMvp.View provideInstance(PointToPointSearchModule module) {  
    return proxyProvidePointToPointSearchView(module);
  }

  public static PointToPointSearchModule_ProvidePointToPointSearchViewFactory create(PointToPointSearchModule module) {  
    return new PointToPointSearchModule_ProvidePointToPointSearchViewFactory(module);
  }

  public static PointToPointSearchMvp.View proxyProvidePointToPointSearchView(PointToPointSearchModule module) {  
    return Preconditions.checkNotNull(module.providePointToPointSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

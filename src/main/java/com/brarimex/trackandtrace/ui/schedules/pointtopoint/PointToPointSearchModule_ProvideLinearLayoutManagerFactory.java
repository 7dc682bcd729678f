/*
 * Supplies a LinearLayoutManager to Dagger for the point-to-point search screen by passing a
 * Context from a provider to PointToPointSearchModule.provideLinearLayoutManager. The instance
 * method get and the static provideInstance take the same path: they fetch the Context first and
 * then delegate to proxyProvideLinearLayoutManager, which rejects a null result.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointToPointSearchModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PointToPointSearchModule module;

  private final Provider<Context> contextProvider;

  public PointToPointSearchModule_ProvideLinearLayoutManagerFactory(PointToPointSearchModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public LinearLayoutManager get() {  
    return provideInstance(module, contextProvider);
  }

  public static LinearLayoutManager provideInstance(PointToPointSearchModule module, Provider<Context> contextProvider) {  
    // Asks the provider for a Context on every call rather than keeping one, so the module gets
    // whatever the provider returns at that moment.
    return proxyProvideLinearLayoutManager(module, contextProvider.get());
  }

  public static PointToPointSearchModule_ProvideLinearLayoutManagerFactory create(PointToPointSearchModule module, Provider<Context> contextProvider) {  
    return new PointToPointSearchModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(PointToPointSearchModule module, Context context) {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(module.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

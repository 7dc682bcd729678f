/*
 * Produces the LinearLayoutManager for the results component by calling the module's
 * provideLinearLayoutManager with a context from the given provider. get goes through
 * provideInstance, which reads the context anew on each call, and the proxy rejects a null result.
 * create and the constructor build the same factory.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointToPointResultModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PointToPointResultModule module;

  private final Provider<Context> contextProvider;

  public PointToPointResultModule_ProvideLinearLayoutManagerFactory(PointToPointResultModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LinearLayoutManager provideInstance(PointToPointResultModule module,
      Provider<Context> contextProvider) {
    return proxyProvideLinearLayoutManager(module, contextProvider.get());
  }

  public static PointToPointResultModule_ProvideLinearLayoutManagerFactory create(
      PointToPointResultModule module, Provider<Context> contextProvider) {
    return new PointToPointResultModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(PointToPointResultModule instance,
      Context context) {
    // checkNotNull throws NullPointerException with this message on a null result; each call down
    // this path builds a new manager.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

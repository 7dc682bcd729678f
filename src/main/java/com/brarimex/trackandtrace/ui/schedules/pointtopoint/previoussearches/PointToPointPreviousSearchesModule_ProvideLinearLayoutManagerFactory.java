/*
 * Exposes the module's layout manager method as a Factory that resolves a Context on every
 * request. get() takes the Context from its provider, passes it to the module, and rejects a null
 * result with a NullPointerException. The module method uses new, so each get() call through this
 * factory returns a fresh LinearLayoutManager unless something above it caches the result.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointToPointPreviousSearchesModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PointToPointPreviousSearchesModule module;

  private final Provider<Context> contextProvider;

  public PointToPointPreviousSearchesModule_ProvideLinearLayoutManagerFactory(
      PointToPointPreviousSearchesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LinearLayoutManager provideInstance(PointToPointPreviousSearchesModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched from the provider on each call rather than stored, so a provider that
    // changes its answer changes the Context the manager is built with.
    return proxyProvideLinearLayoutManager(module, contextProvider.get());
  }

  public static PointToPointPreviousSearchesModule_ProvideLinearLayoutManagerFactory create(
      PointToPointPreviousSearchesModule module, Provider<Context> contextProvider) {
    return new PointToPointPreviousSearchesModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      PointToPointPreviousSearchesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a RecyclerView LinearLayoutManager to Dagger by passing a Context from its provider to
 * DNDModule.provideLinearLayoutManager. get() goes through provideInstance, which resolves the
 * Context on each call, and proxyProvideLinearLayoutManager rejects a null result with a
 * NullPointerException.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DNDModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final DNDModule module;

  private final Provider<Context> contextProvider;

  public DNDModule_ProvideLinearLayoutManagerFactory(
      DNDModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LinearLayoutManager provideInstance(
      DNDModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved when an instance is requested, not at construction, so the factory
    // can be created before the context is ever queried.
    return proxyProvideLinearLayoutManager(module, contextProvider.get());
  }

  public static DNDModule_ProvideLinearLayoutManagerFactory create(
      DNDModule module,
      Provider<Context> contextProvider) {
    return new DNDModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      DNDModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the adapter binding. get reads the Context provider and passes the Context to
 * the module method through a static proxy that rejects null. The static methods let the same work
 * run without a factory instance.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the adapter through the module using the current Context. This class keeps no instance.
 */
public final class CommodityListModule_ProvideCommodityListAdapterFactory implements Factory<CommodityListAdapter> {
  private final CommodityListModule module;

  private final Provider<Context> contextProvider;

  public CommodityListModule_ProvideCommodityListAdapterFactory(CommodityListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommodityListAdapter get() {
    // Each call yields a new adapter, because the module method constructs one every time; any
    // single-instance behaviour has to come from a wrapper around this factory.
    return provideInstance(module, contextProvider);
  }

  public static CommodityListAdapter provideInstance(CommodityListModule module,
      Provider<Context> contextProvider) {
    // The Context provider is read once per call, just before the module method runs.
    return proxyProvideCommodityListAdapter(module, contextProvider.get());
  }

  public static CommodityListModule_ProvideCommodityListAdapterFactory create(CommodityListModule module,
      Provider<Context> contextProvider) {
    // Equivalent to the constructor; no provider is read here.
    return new CommodityListModule_ProvideCommodityListAdapterFactory(module, contextProvider);
  }

  public static CommodityListAdapter proxyProvideCommodityListAdapter(CommodityListModule instance,
      Context context) {
    // A null adapter from the module fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCommodityListAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

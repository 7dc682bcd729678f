/*
 * Supplies a TransportDetailAdapter the same way the surcharges factory supplies its adapter: the
 * Context comes from a Provider, and the module builds the adapter from it.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpotOfferDetailModule_ProvideTransportDetailAdapterFactory implements Factory<TransportDetailAdapter> {
  private final SpotOfferDetailModule module;

  private final Provider<Context> contextProvider;

  public SpotOfferDetailModule_ProvideTransportDetailAdapterFactory(SpotOfferDetailModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransportDetailAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static TransportDetailAdapter provideInstance(SpotOfferDetailModule module,
      Provider<Context> contextProvider) {
    // Nothing is cached here; each call resolves the context again and yields a new adapter from
    // provideTransportDetailAdapter.
    return proxyProvideTransportDetailAdapter(module, contextProvider.get());
  }

  public static SpotOfferDetailModule_ProvideTransportDetailAdapterFactory create(SpotOfferDetailModule module,
      Provider<Context> contextProvider) {
    return new SpotOfferDetailModule_ProvideTransportDetailAdapterFactory(module, contextProvider);
  }

  public static TransportDetailAdapter proxyProvideTransportDetailAdapter(SpotOfferDetailModule instance,
      Context context) {
    // A null return would throw a NullPointerException carrying this message, but the module
    // method ends in a constructor call and so never returns null.
    return Preconditions.checkNotNull(instance.provideTransportDetailAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

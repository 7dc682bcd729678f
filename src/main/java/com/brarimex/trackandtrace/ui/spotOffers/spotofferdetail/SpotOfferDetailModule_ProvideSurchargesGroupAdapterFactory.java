/*
 * Supplies a SurchargesGroupAdapter for Dagger. get resolves the Context provider and asks the
 * module for an adapter built on that context, rejecting a null result.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpotOfferDetailModule_ProvideSurchargesGroupAdapterFactory implements Factory<SurchargesGroupAdapter> {
  private final SpotOfferDetailModule module;

  private final Provider<Context> contextProvider;

  public SpotOfferDetailModule_ProvideSurchargesGroupAdapterFactory(SpotOfferDetailModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SurchargesGroupAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static SurchargesGroupAdapter provideInstance(SpotOfferDetailModule module, Provider<Context> contextProvider) {
    // The context is fetched on every call and the module constructs a new adapter each time, so
    // repeated get calls return distinct adapters unless the holder of this factory caches them.
    return proxyProvideSurchargesGroupAdapter(module, contextProvider.get());
  }

  public static SpotOfferDetailModule_ProvideSurchargesGroupAdapterFactory create(SpotOfferDetailModule module, Provider<Context> contextProvider) {
    return new SpotOfferDetailModule_ProvideSurchargesGroupAdapterFactory(module, contextProvider);
  }

  public static SurchargesGroupAdapter proxyProvideSurchargesGroupAdapter(SpotOfferDetailModule instance, Context context) {
    // The module returns a freshly constructed adapter, so this not-null check cannot fail for it
    // as shown.
    return Preconditions.checkNotNull(instance.provideSurchargesGroupAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

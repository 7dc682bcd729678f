/*
 * Creates the pager adapter on demand. It takes a Context and the view from their providers, calls
 * the module's provide method with them, and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpotChargesModule_ProvideSpotChargesPagerAdapterFactory implements Factory<SpotChargesPagerAdapter> {
  private final SpotChargesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SpotChargesMvp.View> viewProvider;

  public SpotChargesModule_ProvideSpotChargesPagerAdapterFactory(SpotChargesModule module,
      Provider<Context> contextProvider, Provider<SpotChargesMvp.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SpotChargesPagerAdapter get() {
    // Makes a new adapter on every call; DaggerSpotChargesComponent wraps this factory in
    // DoubleCheck so that a single adapter is kept per component.
    return provideInstance(module, contextProvider, viewProvider);
  }

  public static SpotChargesPagerAdapter provideInstance(SpotChargesModule module,
      Provider<Context> contextProvider, Provider<SpotChargesMvp.View> viewProvider) {
    // Both providers are resolved at call time, so the context and the view are fetched anew for
    // each adapter.
    return proxyProvideSpotChargesPagerAdapter(module, contextProvider.get(), viewProvider.get());
  }

  public static SpotChargesModule_ProvideSpotChargesPagerAdapterFactory create(
      SpotChargesModule module, Provider<Context> contextProvider,
      Provider<SpotChargesMvp.View> viewProvider) {
    return new SpotChargesModule_ProvideSpotChargesPagerAdapterFactory(module, contextProvider, viewProvider);
  }

  public static SpotChargesPagerAdapter proxyProvideSpotChargesPagerAdapter(SpotChargesModule instance,
      Context context, SpotChargesMvp.View view) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSpotChargesPagerAdapter(context, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

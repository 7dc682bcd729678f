/*
 * Supplies a SpotContainerSelectionAdapter by calling the module's
 * provideContainerSelectionAdapter with a Context taken from its Provider. get delegates to
 * provideInstance, which reads the Context and passes it on to the proxy. The proxy rejects a null
 * result.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpotContainerSelectionModule_ProvideContainerSelectionAdapterFactory implements Factory<SpotContainerSelectionAdapter> {
  private final SpotContainerSelectionModule module;

  private final Provider<Context> contextProvider;

  public SpotContainerSelectionModule_ProvideContainerSelectionAdapterFactory(
      SpotContainerSelectionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpotContainerSelectionAdapter get() {
    // This factory does no caching of its own: each get pulls a Context again and calls the module
    // again.
    return provideInstance(module, contextProvider);
  }

  public static SpotContainerSelectionAdapter provideInstance(
      SpotContainerSelectionModule module, Provider<Context> contextProvider) {
    return proxyProvideContainerSelectionAdapter(module, contextProvider.get());
  }

  public static SpotContainerSelectionModule_ProvideContainerSelectionAdapterFactory create(
      SpotContainerSelectionModule module, Provider<Context> contextProvider) {
    return new SpotContainerSelectionModule_ProvideContainerSelectionAdapterFactory(
        module, contextProvider);
  }

  /** Proxies {@link SpotContainerSelectionModule#provideContainerSelectionAdapter(Context)}. */
  public static SpotContainerSelectionAdapter proxyProvideContainerSelectionAdapter(
      SpotContainerSelectionModule instance, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideContainerSelectionAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

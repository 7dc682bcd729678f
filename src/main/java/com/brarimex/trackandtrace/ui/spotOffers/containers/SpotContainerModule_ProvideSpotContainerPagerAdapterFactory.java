/*
 * Makes the pager adapter by reading the view from its provider and calling the module's method,
 * and it rejects a null result. The component wraps this factory, so the adapter is built once per
 * component.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpotContainerModule_ProvideSpotContainerPagerAdapterFactory implements Factory<SpotContainerPagerAdapter> {
  private final SpotContainerModule module;

  private final Provider<SpotContainerMvp.View> viewProvider;

  public SpotContainerModule_ProvideSpotContainerPagerAdapterFactory(SpotContainerModule module,
      Provider<SpotContainerMvp.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SpotContainerPagerAdapter get() {
    // Every call builds a new adapter; only the outer memoizing wrapper turns it into a single
    // instance.
    return provideInstance(module, viewProvider);
  }

  public static SpotContainerPagerAdapter provideInstance(SpotContainerModule module,
      Provider<SpotContainerMvp.View> viewProvider) {
    return proxyProvideSpotContainerPagerAdapter(module, viewProvider.get());
  }

  public static SpotContainerModule_ProvideSpotContainerPagerAdapterFactory create(
      SpotContainerModule module, Provider<SpotContainerMvp.View> viewProvider) {
    return new SpotContainerModule_ProvideSpotContainerPagerAdapterFactory(module, viewProvider);
  }

  public static SpotContainerPagerAdapter proxyProvideSpotContainerPagerAdapter(
      SpotContainerModule instance, SpotContainerMvp.View view) {
    // A null return from the module fails here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.provideSpotContainerPagerAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

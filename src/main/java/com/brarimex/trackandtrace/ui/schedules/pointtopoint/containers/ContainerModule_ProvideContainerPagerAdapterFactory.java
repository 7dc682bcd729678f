/*
 * Turns ContainerModule.provideContainerPagerAdapter into a Factory. Each get reads the view from
 * its provider, asks the module for an adapter and rejects a null result. Repeated calls produce
 * new adapters unless the factory is wrapped for caching, as DaggerContainerComponent does.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerModule_ProvideContainerPagerAdapterFactory implements Factory<ContainerPagerAdapter> {
  private final ContainerModule module;

  private final Provider<ContainerMvp.View> viewProvider;

  public ContainerModule_ProvideContainerPagerAdapterFactory(ContainerModule module,
      Provider<ContainerMvp.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContainerPagerAdapter get() {
    return provideInstance(module, viewProvider);
  }

  public static ContainerPagerAdapter provideInstance(ContainerModule module,
      Provider<ContainerMvp.View> viewProvider) {
    // The view is fetched on every call, not once when the factory is constructed.
    return proxyProvideContainerPagerAdapter(module, viewProvider.get());
  }

  public static ContainerModule_ProvideContainerPagerAdapterFactory create(
      ContainerModule module, Provider<ContainerMvp.View> viewProvider) {
    return new ContainerModule_ProvideContainerPagerAdapterFactory(module, viewProvider);
  }

  public static ContainerPagerAdapter proxyProvideContainerPagerAdapter(ContainerModule instance,
      ContainerMvp.View view) {
    // A null adapter from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideContainerPagerAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns ContainerModule.provideContainerPresenter into a Factory. Each get pulls the view from its
 * provider and asks the module for a presenter. The module builds a new ContainerPresenter on
 * every call, so presenters are shared only through a caching wrapper such as the one
 * DaggerContainerComponent adds.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerModule_ProvideContainerPresenterFactory implements Factory<ContainerMvp.Presenter> {
  private final ContainerModule module;

  private final Provider<ContainerMvp.View> viewProvider;

  public ContainerModule_ProvideContainerPresenterFactory(ContainerModule module,
      Provider<ContainerMvp.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContainerMvp.Presenter get() {
    return provideInstance(module, viewProvider);
  }

  public static ContainerMvp.Presenter provideInstance(ContainerModule module,
      Provider<ContainerMvp.View> viewProvider) {
    // The view is read on each call, so this factory can be created before any value is needed.
    return proxyProvideContainerPresenter(module, viewProvider.get());
  }

  public static ContainerModule_ProvideContainerPresenterFactory create(
      ContainerModule module, Provider<ContainerMvp.View> viewProvider) {
    return new ContainerModule_ProvideContainerPresenterFactory(module, viewProvider);
  }

  public static ContainerMvp.Presenter proxyProvideContainerPresenter(ContainerModule instance,
      ContainerMvp.View view) {
    // A null result from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideContainerPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

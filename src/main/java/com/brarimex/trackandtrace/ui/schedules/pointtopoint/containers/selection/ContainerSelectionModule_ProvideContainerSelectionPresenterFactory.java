/*
 * Factory that gets the view from its provider and passes it to the module's presenter method,
 * rejecting a null result.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerSelectionModule_ProvideContainerSelectionPresenterFactory implements Factory<ContainerSelectionMvp.Presenter> {
  private final ContainerSelectionModule module;

  private final Provider<ContainerSelectionMvp.View> viewProvider;

  public ContainerSelectionModule_ProvideContainerSelectionPresenterFactory(
      ContainerSelectionModule module, Provider<ContainerSelectionMvp.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContainerSelectionMvp.Presenter get() {
    // Each get asks the provider for the view again and builds a new presenter; any scoping is
    // applied outside this class.
    return provideInstance(module, viewProvider);
  }

  public static ContainerSelectionMvp.Presenter provideInstance(
      ContainerSelectionModule module, Provider<ContainerSelectionMvp.View> viewProvider) {
    // The view is resolved at this point, just before the module is called.
    return proxyProvideContainerSelectionPresenter(module, viewProvider.get());
  }

  public static ContainerSelectionModule_ProvideContainerSelectionPresenterFactory create(
      ContainerSelectionModule module, Provider<ContainerSelectionMvp.View> viewProvider) {
    return new ContainerSelectionModule_ProvideContainerSelectionPresenterFactory(module, viewProvider);
  }

  public static ContainerSelectionMvp.Presenter proxyProvideContainerSelectionPresenter(
      ContainerSelectionModule instance, ContainerSelectionMvp.View view) {
    // Throws with the message shown if the module returns null.
    return Preconditions.checkNotNull(instance.provideContainerSelectionPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

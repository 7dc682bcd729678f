/*
 * Factory that creates the adapter by fetching a Context from its provider and calling the
 * module's provider method. A null result from that method is rejected with an error.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerSelectionModule_ProvideContainerSelectionAdapterFactory implements Factory<ContainerSelectionAdapter> {
  private final ContainerSelectionModule module;

  private final Provider<Context> contextProvider;

  public ContainerSelectionModule_ProvideContainerSelectionAdapterFactory(
      ContainerSelectionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContainerSelectionAdapter get() {
    // get delegates to the static path, so both routes run the same code.
    return provideInstance(module, contextProvider);
  }

  public static ContainerSelectionAdapter provideInstance(
      ContainerSelectionModule module, Provider<Context> contextProvider) {
    // Context is fetched again on every call rather than being cached here.
    return proxyProvideContainerSelectionAdapter(module, contextProvider.get());
  }

  public static ContainerSelectionModule_ProvideContainerSelectionAdapterFactory create(
      ContainerSelectionModule module, Provider<Context> contextProvider) {
    return new ContainerSelectionModule_ProvideContainerSelectionAdapterFactory(module, contextProvider);
  }

  public static ContainerSelectionAdapter proxyProvideContainerSelectionAdapter(
      ContainerSelectionModule instance, Context context) {
    // Throws if the module returns null, because this binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideContainerSelectionAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

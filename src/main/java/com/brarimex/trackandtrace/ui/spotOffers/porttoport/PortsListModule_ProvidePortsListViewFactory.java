/*
 * Returns the View instance held by the module through providePortsListView and rejects a null
 * result.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortsListModule_ProvidePortsListViewFactory implements Factory<PortsListMVP.View> {
  private final PortsListModule module;

  public PortsListModule_ProvidePortsListViewFactory(PortsListModule module) {
    this.module = module;
  }

  @Override
  public PortsListMVP.View get() {
    // Delegates to provideInstance with the stored module.
    return provideInstance(module);
  }

  public static PortsListMVP.View provideInstance(PortsListModule module) {
    // Needs no providers, since the module already holds the View.
    return proxyProvidePortsListView(module);
  }

  public static PortsListModule_ProvidePortsListViewFactory create(PortsListModule module) {
    return new PortsListModule_ProvidePortsListViewFactory(module);
  }

  public static PortsListMVP.View proxyProvidePortsListView(PortsListModule instance) {
    // A module built with a null View fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providePortsListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

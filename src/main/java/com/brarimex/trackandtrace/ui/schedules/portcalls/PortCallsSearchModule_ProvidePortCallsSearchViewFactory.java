/*
 * Exposes the view held by a PortCallsSearchModule as a factory; get() passes through
 * provideInstance and proxyProvidePortCallsSearchView to the module's providePortCallsSearchView.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortCallsSearchModule_ProvidePortCallsSearchViewFactory implements Factory<PortCallsSearchMvp.View> {
  private final PortCallsSearchModule module;

  public PortCallsSearchModule_ProvidePortCallsSearchViewFactory(PortCallsSearchModule module) {
    this.module = module;
  }

  @Override
  public PortCallsSearchMvp.View get() {
    return provideInstance(module);
  }

  public static PortCallsSearchMvp.View provideInstance(PortCallsSearchModule module) {
    return proxyProvidePortCallsSearchView(module);
  }

  public static PortCallsSearchModule_ProvidePortCallsSearchViewFactory create(
      PortCallsSearchModule module) {
    return new PortCallsSearchModule_ProvidePortCallsSearchViewFactory(module);
  }

  public static PortCallsSearchMvp.View proxyProvidePortCallsSearchView(PortCallsSearchModule instance) {
    // Returns the same object on every call, the one given to the module's constructor, and throws
    // with the quoted message if that object was null.
    return Preconditions.checkNotNull(instance.providePortCallsSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

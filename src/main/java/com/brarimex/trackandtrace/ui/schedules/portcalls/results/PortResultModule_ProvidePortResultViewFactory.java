/*
 * Hands Dagger the port result view held by a PortResultModule: get() goes through provideInstance
 * to the module's providePortResultView on every call, with no caching of its own.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortResultModule_ProvidePortResultViewFactory implements Factory<PortResultMvp.View> {
  private final PortResultModule module;

  public PortResultModule_ProvidePortResultViewFactory(PortResultModule module) {
    this.module = module;
  }

  @Override
  public PortResultMvp.View get() {
    return provideInstance(module);
  }

  public static PortResultMvp.View provideInstance(PortResultModule module) {
    return proxyProvidePortResultView(module);
  }

  public static PortResultModule_ProvidePortResultViewFactory create(PortResultModule module) {
    return new PortResultModule_ProvidePortResultViewFactory(module);
  }

  public static PortResultMvp.View proxyProvidePortResultView(PortResultModule instance) {
    // A null view from the module fails fast with a NullPointerException and this message, so
    // nothing downstream receives null.
    return Preconditions.checkNotNull(instance.providePortResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

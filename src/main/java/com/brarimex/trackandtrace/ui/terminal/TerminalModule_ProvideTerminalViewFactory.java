/*
 * Hands out the view stored in a TerminalModule, checking it is not null on each `get()`.
 * DaggerTerminalComponent wraps this in DoubleCheck, so the check runs once per component.
 */
package com.brarimex.trackandtrace.ui.terminal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TerminalModule_ProvideTerminalViewFactory implements Factory<TerminalMvp.View> {
  private final TerminalModule module;

  public TerminalModule_ProvideTerminalViewFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public TerminalMvp.View get() {
    return provideInstance(module);
  }

  public static TerminalMvp.View provideInstance(TerminalModule module) {
    return proxyProvideTerminalView(module);
  }

  public static TerminalModule_ProvideTerminalViewFactory create(TerminalModule module) {
    return new TerminalModule_ProvideTerminalViewFactory(module);
  }

  public static TerminalMvp.View proxyProvideTerminalView(TerminalModule instance) {
    // A module built with a null view fails here with NullPointerException, on first use rather
    // than at construction.
    return Preconditions.checkNotNull(instance.provideTerminalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

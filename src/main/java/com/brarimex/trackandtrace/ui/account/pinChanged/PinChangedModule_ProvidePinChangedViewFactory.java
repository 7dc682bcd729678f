/*
 * Dagger factory that returns the view stored in a PinChangedModule through provideInstance and
 * proxyProvidePinChangedView. The result is null-checked, so a module built with a null view fails
 * with NullPointerException on get().
 */
package com.brarimex.trackandtrace.ui.account.pinChanged;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinChangedModule_ProvidePinChangedViewFactory implements Factory<PinChangedMvp.View> {
  private final PinChangedModule module;

  public PinChangedModule_ProvidePinChangedViewFactory(PinChangedModule module) {
    this.module = module;
  }

  @Override
  public PinChangedMvp.View get() {
    return provideInstance(module);
  }

  /**
   * Static, so the same lookup can be done without a factory instance.
   */
  public static PinChangedMvp.View provideInstance(PinChangedModule module) {
    return proxyProvidePinChangedView(module);
  }

  public static PinChangedModule_ProvidePinChangedViewFactory create(PinChangedModule module) {
    return new PinChangedModule_ProvidePinChangedViewFactory(module);
  }

  public static PinChangedMvp.View proxyProvidePinChangedView(PinChangedModule instance) {
    return Preconditions.checkNotNull(
        instance.providePinChangedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

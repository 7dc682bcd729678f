/*
 * Supplies the PinLockMVP.View held by PinLockModule to Dagger. Every get returns whatever
 * providePinLockView returns, which is the view the module was constructed with, and rejects null.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinLockModule_ProvidePinLockViewFactory implements Factory<PinLockMVP.View> {
  private final PinLockModule module;

  public PinLockModule_ProvidePinLockViewFactory(PinLockModule module) {
    this.module = module;
  }

  @Override
  public PinLockMVP.View get() {
    return provideInstance(module);
  }

  public static PinLockMVP.View provideInstance(PinLockModule module) {
    return proxyProvidePinLockView(module);
  }

  public static PinLockModule_ProvidePinLockViewFactory create(PinLockModule module) {
    return new PinLockModule_ProvidePinLockViewFactory(module);
  }

  public static PinLockMVP.View proxyProvidePinLockView(PinLockModule instance) {
    // If the module was built with a null view, the failure surfaces here when the view is first
    // requested, not in the module's constructor.
    return Preconditions.checkNotNull(instance.providePinLockView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

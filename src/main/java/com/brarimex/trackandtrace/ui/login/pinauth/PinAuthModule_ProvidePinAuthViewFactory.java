/*
 * Hands out the view held by a PinAuthModule: get, provideInstance and proxyProvidePinAuthView
 * pass the module along until providePinAuthView is called. A null view fails with
 * NullPointerException.
 */
package com.brarimex.trackandtrace.ui.login.pinauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinAuthModule_ProvidePinAuthViewFactory implements Factory<PinAuthMvp.View> {
  private final PinAuthModule module;

  public PinAuthModule_ProvidePinAuthViewFactory(PinAuthModule module) {
    this.module = module;
  }

  @Override
  public PinAuthMvp.View get() {
    return provideInstance(module);
  }

  public static PinAuthMvp.View provideInstance(PinAuthModule module) {
    return proxyProvidePinAuthView(module);
  }

  public static PinAuthModule_ProvidePinAuthViewFactory create(PinAuthModule module) {
    return new PinAuthModule_ProvidePinAuthViewFactory(module);
  }

  public static PinAuthMvp.View proxyProvidePinAuthView(PinAuthModule instance) {
    // The module's view is set once in its constructor, so every call returns that same object.
    return Preconditions.checkNotNull(
        instance.providePinAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

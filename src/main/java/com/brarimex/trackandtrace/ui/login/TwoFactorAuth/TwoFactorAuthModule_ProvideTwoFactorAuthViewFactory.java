/*
 * Yields the two-factor view by delegating to the module's provideTwoFactorAuthView; get,
 * provideInstance and the proxy method form a chain that ends in that one module call.
 */
package com.brarimex.trackandtrace.ui.login.TwoFactorAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwoFactorAuthModule_ProvideTwoFactorAuthViewFactory implements Factory<TwoFactorAuthMVP.View> {
  private final TwoFactorAuthModule module;

  public TwoFactorAuthModule_ProvideTwoFactorAuthViewFactory(TwoFactorAuthModule module) {
    this.module = module;
  }

  @Override
  public TwoFactorAuthMVP.View get() {
    return provideInstance(module);
  }

  public static TwoFactorAuthMVP.View provideInstance(TwoFactorAuthModule module) {
    return proxyProvideTwoFactorAuthView(module);
  }

  public static TwoFactorAuthModule_ProvideTwoFactorAuthViewFactory create(
      TwoFactorAuthModule module) {
    return new TwoFactorAuthModule_ProvideTwoFactorAuthViewFactory(module);
  }

  public static TwoFactorAuthMVP.View proxyProvideTwoFactorAuthView(TwoFactorAuthModule instance) {
    // A null view from the module makes checkNotNull throw instead of returning null.
    return Preconditions.checkNotNull(instance.provideTwoFactorAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

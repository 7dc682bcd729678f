/*
 * Hands out the view held by ForgotPasswordModule. get goes through provideInstance and the proxy
 * method to the module's provider method, and a null view makes the call fail immediately.
 */
package com.brarimex.trackandtrace.ui.login.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideForgotPasswordViewFactory implements Factory<ForgotPasswordMvp.View> {
  private final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideForgotPasswordViewFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordMvp.View get() {
    return provideInstance(module);
  }

  public static ForgotPasswordMvp.View provideInstance(ForgotPasswordModule module) {
    return proxyProvideForgotPasswordView(module);
  }

  public static ForgotPasswordModule_ProvideForgotPasswordViewFactory create(
      ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvideForgotPasswordViewFactory(module);
  }

  public static ForgotPasswordMvp.View proxyProvideForgotPasswordView(ForgotPasswordModule instance) {
    // The module returns its constructor argument unchanged, so a module built with a null view
    // fails here on the first get.
    return Preconditions.checkNotNull(instance.provideForgotPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

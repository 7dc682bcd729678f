/*
 * Dagger factory that hands out the view stored in ForgotUsernameModule. Each get reads the
 * module's field again, and a null view fails with NullPointerException at that point rather than
 * when the module was built.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotUsernameModule_ProvideForgotUsernameViewFactory
    implements Factory<ForgotUsernameMvp.View> {
  private final ForgotUsernameModule module;

  public ForgotUsernameModule_ProvideForgotUsernameViewFactory(ForgotUsernameModule module) {
    this.module = module;
  }

  @Override
  public ForgotUsernameMvp.View get() {
    return provideInstance(module);
  }

  public static ForgotUsernameMvp.View provideInstance(ForgotUsernameModule module) {
    return proxyProvideForgotUsernameView(module);
  }

  public static ForgotUsernameModule_ProvideForgotUsernameViewFactory create(ForgotUsernameModule module) {
    return new ForgotUsernameModule_ProvideForgotUsernameViewFactory(module);
  }

  /** Proxies {@link ForgotUsernameModule#provideForgotUsernameView()}. */
  public static ForgotUsernameMvp.View proxyProvideForgotUsernameView(
      ForgotUsernameModule instance) {
    // The module field is set only in its constructor, so every call returns the same view.
    return Preconditions.checkNotNull(
        instance.provideForgotUsernameView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

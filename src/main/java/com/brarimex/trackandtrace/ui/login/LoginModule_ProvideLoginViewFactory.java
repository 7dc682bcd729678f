/*
 * Supplies the login view to Dagger by calling the module's provideLoginView each time get is
 * called, and rejects a null result with a NullPointerException.
 */
package com.brarimex.trackandtrace.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginMvp.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginMvp.View get() {
    return provideInstance(module);
  }

  public static LoginMvp.View provideInstance(LoginModule module) {
    return proxyProvideLoginView(module);
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /**
   * Shared by both get and provideInstance, so the null check applies on every path that yields
   * the view.
   */
  public static LoginMvp.View proxyProvideLoginView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

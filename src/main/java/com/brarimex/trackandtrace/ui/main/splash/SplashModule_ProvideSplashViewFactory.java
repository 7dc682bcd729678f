/*
 * Returns the view held by a SplashModule. get, provideInstance and proxyProvideSplashView each
 * pass the module along until provideSplashView is called, and a null view throws a
 * NullPointerException with the given message.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashMvp.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashMvp.View get() {
    return provideInstance(module);
  }

  public static SplashMvp.View provideInstance(SplashModule module) {
    return proxyProvideSplashView(module);
  }

  /**
   * Static shortcut for the constructor.
   */
  public static SplashModule_ProvideSplashViewFactory create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  public static SplashMvp.View proxyProvideSplashView(SplashModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

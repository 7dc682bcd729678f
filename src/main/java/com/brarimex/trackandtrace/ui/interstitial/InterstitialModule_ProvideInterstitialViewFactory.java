/*
 * Dagger factory that exposes the view held by InterstitialModule. get, provideInstance and
 * proxyProvideInterstitialView each hand off to the next, down to module.provideInterstitialView,
 * and a null result is rejected. The component wraps this factory in DoubleCheck.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class InterstitialModule_ProvideInterstitialViewFactory implements Factory<InterstitialMVP.View> {
  private final InterstitialModule module;

  public InterstitialModule_ProvideInterstitialViewFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public InterstitialMVP.View get() {
    return provideInstance(module);
  }

  public static InterstitialMVP.View provideInstance(InterstitialModule module) {
    return proxyProvideInterstitialView(module);
  }

  public static InterstitialModule_ProvideInterstitialViewFactory create(
      InterstitialModule module) {
    return new InterstitialModule_ProvideInterstitialViewFactory(module);
  }

  public static InterstitialMVP.View proxyProvideInterstitialView(InterstitialModule instance) {
    // A null view given to the module's constructor shows up here as a NullPointerException the
    // first time the view is requested.
    return Preconditions.checkNotNull(instance.provideInterstitialView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns the view held by the module, through the same get, provideInstance and proxy chain used
 * by the other factories, and rejects a null view.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreBottomTabModule_ProvideMoreBottomTabViewFactory implements Factory<MoreBottomTabMvp.View> {
  private final MoreBottomTabModule module;

  public MoreBottomTabModule_ProvideMoreBottomTabViewFactory(MoreBottomTabModule module) {
    this.module = module;
  }

  @Override
  public MoreBottomTabMvp.View get() {
    return provideInstance(module);
  }

  public static MoreBottomTabMvp.View provideInstance(MoreBottomTabModule module) {
    // No other providers are involved, so this step only forwards the module to the proxy.
    return proxyProvideMoreBottomTabView(module);
  }

  public static MoreBottomTabModule_ProvideMoreBottomTabViewFactory create(
      MoreBottomTabModule module) {
    return new MoreBottomTabModule_ProvideMoreBottomTabViewFactory(module);
  }

  /**
   * If the module was built with a null view, this throws a NullPointerException on the first
   * request.
   */
  public static MoreBottomTabMvp.View proxyProvideMoreBottomTabView(MoreBottomTabModule instance) {
    return Preconditions.checkNotNull(instance.provideMoreBottomTabView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

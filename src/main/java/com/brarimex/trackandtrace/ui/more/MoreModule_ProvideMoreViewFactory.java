/*
 * Returns the view stored in MoreModule, null-checked, each time get() is called.
 */
package com.brarimex.trackandtrace.ui.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreModule_ProvideMoreViewFactory implements Factory<MoreMvp.View> {
  private final MoreModule module;

  public MoreModule_ProvideMoreViewFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public MoreMvp.View get() {
    return provideInstance(module);
  }

  public static MoreMvp.View provideInstance(MoreModule module) {
    return proxyProvideMoreView(module);
  }

  public static MoreModule_ProvideMoreViewFactory create(MoreModule module) {
    return new MoreModule_ProvideMoreViewFactory(module);
  }

  public static MoreMvp.View proxyProvideMoreView(MoreModule instance) {
    // Fails with NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        instance.provideMoreView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

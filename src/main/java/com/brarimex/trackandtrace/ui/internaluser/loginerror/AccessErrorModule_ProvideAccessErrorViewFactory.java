/*
 * Returns the view stored in an AccessErrorModule, failing with a NullPointerException if that
 * stored view is null.
 */
package com.brarimex.trackandtrace.ui.internaluser.loginerror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessErrorModule_ProvideAccessErrorViewFactory implements Factory<AccessErrorMVP.View> {
  private final AccessErrorModule module;

  public AccessErrorModule_ProvideAccessErrorViewFactory(AccessErrorModule module) {
    this.module = module;
  }

  @Override
  public AccessErrorMVP.View get() {
    return provideInstance(module);
  }

  public static AccessErrorMVP.View provideInstance(AccessErrorModule module) {
    return proxyProvideAccessErrorView(module);
  }

  public static AccessErrorModule_ProvideAccessErrorViewFactory create(AccessErrorModule module) {
    return new AccessErrorModule_ProvideAccessErrorViewFactory(module);
  }

  /**
   * The module's constructor does not check its argument, so a null view given to
   * AccessErrorModule shows up here on the first get(), not when the module is built.
   */
  public static AccessErrorMVP.View proxyProvideAccessErrorView(AccessErrorModule instance) {
    return Preconditions.checkNotNull(instance.provideAccessErrorView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the view stored in a RoleScreenModule. get(), provideInstance and
 * proxyProvideroleScreenView all end in the module's provideroleScreenView, which returns the same
 * view object on every call. A null view makes the call throw instead of returning null.
 */
package com.brarimex.trackandtrace.ui.rolescreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleScreenModule_ProvideroleScreenViewFactory implements Factory<RoleScreenMvp.View> {
  private final RoleScreenModule module;

  public RoleScreenModule_ProvideroleScreenViewFactory(RoleScreenModule module) {
    this.module = module;
  }

  @Override
  public RoleScreenMvp.View get() {
    return provideInstance(module);
  }

  public static RoleScreenMvp.View provideInstance(RoleScreenModule module) {
    return proxyProvideroleScreenView(module);
  }

  public static RoleScreenModule_ProvideroleScreenViewFactory create(RoleScreenModule module) {
    return new RoleScreenModule_ProvideroleScreenViewFactory(module);
  }

  public static RoleScreenMvp.View proxyProvideroleScreenView(RoleScreenModule instance) {
    return Preconditions.checkNotNull(
        instance.provideroleScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

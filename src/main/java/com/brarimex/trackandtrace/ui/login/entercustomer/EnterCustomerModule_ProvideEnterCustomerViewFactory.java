/*
 * Hands out the enter-customer view for Dagger by calling the module's provideEnterCustomerView
 * with no arguments. get goes through provideInstance to proxyProvideEnterCustomerView, which
 * throws if the module returns null. The factory keeps no state beyond the module.
 */
package com.brarimex.trackandtrace.ui.login.entercustomer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterCustomerModule_ProvideEnterCustomerViewFactory implements Factory<EnterCustomerMvp.View> {
  private final EnterCustomerModule module;

  public EnterCustomerModule_ProvideEnterCustomerViewFactory(EnterCustomerModule module) {
    this.module = module;
  }

  @Override
  public EnterCustomerMvp.View get() {
    return provideInstance(module);
  }

  public static EnterCustomerMvp.View provideInstance(EnterCustomerModule module) {
    return proxyProvideEnterCustomerView(module);
  }

  public static EnterCustomerModule_ProvideEnterCustomerViewFactory create(
      EnterCustomerModule module) {
    return new EnterCustomerModule_ProvideEnterCustomerViewFactory(module);
  }

  public static EnterCustomerMvp.View proxyProvideEnterCustomerView(EnterCustomerModule instance) {
    // Throws NullPointerException when the module returns null, because the binding is not marked
    // nullable.
    return Preconditions.checkNotNull(
        instance.provideEnterCustomerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

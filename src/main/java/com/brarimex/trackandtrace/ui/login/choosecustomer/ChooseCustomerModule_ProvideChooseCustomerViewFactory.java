/*
 * Supplies the choose-customer view by calling the module's provideChooseCustomerView with no
 * other inputs, through the chain get, provideInstance, proxyProvideChooseCustomerView. A null
 * view is rejected with a NullPointerException.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCustomerModule_ProvideChooseCustomerViewFactory implements Factory<ChooseCustomerMvp.View> {
  private final ChooseCustomerModule module;

  public ChooseCustomerModule_ProvideChooseCustomerViewFactory(ChooseCustomerModule module) {
    this.module = module;
  }

  @Override
  public ChooseCustomerMvp.View get() {
    return provideInstance(module);
  }

  public static ChooseCustomerMvp.View provideInstance(ChooseCustomerModule module) {
    return proxyProvideChooseCustomerView(module);
  }

  public static ChooseCustomerModule_ProvideChooseCustomerViewFactory create(
      ChooseCustomerModule module) {
    return new ChooseCustomerModule_ProvideChooseCustomerViewFactory(module);
  }

  public static ChooseCustomerMvp.View proxyProvideChooseCustomerView(
      ChooseCustomerModule instance) {
    // The component memoizes this factory, so the one view returned here is the same view passed
    // into the presenter factory.
    return Preconditions.checkNotNull(instance.provideChooseCustomerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

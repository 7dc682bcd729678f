/*
 * Dagger factory that returns the view held by CustomerDataModule, with no construction of its
 * own. get, provideInstance and the static proxy method each call the next in turn. The component
 * wraps this factory in DoubleCheck, so the module is consulted only once per component.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDataModule_ProvideCustomerDataViewFactory implements Factory<CustomerDataMVP.View> {
  private final CustomerDataModule module;

  public CustomerDataModule_ProvideCustomerDataViewFactory(CustomerDataModule module) {
    this.module = module;
  }

  @Override
  public CustomerDataMVP.View get() {
    return provideInstance(module);
  }

  public static CustomerDataMVP.View provideInstance(CustomerDataModule module) {
    return proxyProvideCustomerDataView(module);
  }

  public static CustomerDataModule_ProvideCustomerDataViewFactory create(
      CustomerDataModule module) {
    return new CustomerDataModule_ProvideCustomerDataViewFactory(module);
  }

  public static CustomerDataMVP.View proxyProvideCustomerDataView(CustomerDataModule instance) {
    // A module built with a null view fails here with a NullPointerException, the first time the
    // view is requested.
    return Preconditions.checkNotNull(instance.provideCustomerDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps the module's provideAddAddressView method as a Factory so the component can request the
 * add-address view through a Provider. get() goes through provideInstance to
 * proxyProvideAddAddressView, which calls the module on every request and rejects a null result
 * with a NullPointerException; nothing is cached at this level.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressModule_ProvideAddAddressViewFactory implements Factory<AddAddressMVP.View> {
  private final AddAddressModule module;

  public AddAddressModule_ProvideAddAddressViewFactory(AddAddressModule module) {
    this.module = module;
  }

  @Override
  public AddAddressMVP.View get() {
    return provideInstance(module);
  }

  public static AddAddressMVP.View provideInstance(AddAddressModule module) {
    return proxyProvideAddAddressView(module);
  }

  public static AddAddressModule_ProvideAddAddressViewFactory create(AddAddressModule module) {
    return new AddAddressModule_ProvideAddAddressViewFactory(module);
  }

  public static AddAddressMVP.View proxyProvideAddAddressView(AddAddressModule instance) {
    return Preconditions.checkNotNull(instance.provideAddAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

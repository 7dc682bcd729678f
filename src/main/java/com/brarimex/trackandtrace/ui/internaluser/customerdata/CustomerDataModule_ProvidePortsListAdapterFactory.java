/*
 * Dagger factory for the CountryListAdapter returned by the module's providePortsListAdapter
 * method, built from a Context taken from its provider. get, provideInstance and the static proxy
 * method each call the next in turn; create is a constructor alias. Nothing is cached here; the
 * component adds DoubleCheck so one adapter is made per component.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDataModule_ProvidePortsListAdapterFactory implements Factory<CountryListAdapter> {
  private final CustomerDataModule module;

  private final Provider<Context> contextProvider;

  public CustomerDataModule_ProvidePortsListAdapterFactory(CustomerDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryListAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static CountryListAdapter provideInstance(CustomerDataModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched each time this runs, not at factory creation.
    return proxyProvidePortsListAdapter(module, contextProvider.get());
  }

  public static CustomerDataModule_ProvidePortsListAdapterFactory create(
      CustomerDataModule module, Provider<Context> contextProvider) {
    return new CustomerDataModule_ProvidePortsListAdapterFactory(module, contextProvider);
  }

  public static CountryListAdapter proxyProvidePortsListAdapter(CustomerDataModule instance,
      Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePortsListAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

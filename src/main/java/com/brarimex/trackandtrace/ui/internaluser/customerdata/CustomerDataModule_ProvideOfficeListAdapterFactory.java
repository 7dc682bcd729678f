/*
 * Dagger factory for OfficeListAdapter that fetches a Context from its provider and passes it to
 * the module's provide method. get, provideInstance and the static proxy method each call the next
 * in turn; create is a constructor alias. This factory builds a new adapter on every get; the
 * component wraps it in DoubleCheck so only one adapter is made per component.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDataModule_ProvideOfficeListAdapterFactory implements Factory<OfficeListAdapter> {
  private final CustomerDataModule module;

  private final Provider<Context> contextProvider;

  public CustomerDataModule_ProvideOfficeListAdapterFactory(CustomerDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfficeListAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static OfficeListAdapter provideInstance(CustomerDataModule module,
      Provider<Context> contextProvider) {
    // The context is read on each call here, so the adapter receives whatever context the provider
    // returns at that moment.
    return proxyProvideOfficeListAdapter(module, contextProvider.get());
  }

  public static CustomerDataModule_ProvideOfficeListAdapterFactory create(
      CustomerDataModule module, Provider<Context> contextProvider) {
    return new CustomerDataModule_ProvideOfficeListAdapterFactory(module, contextProvider);
  }

  public static OfficeListAdapter proxyProvideOfficeListAdapter(CustomerDataModule instance,
      Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOfficeListAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

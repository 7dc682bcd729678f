/*
 * Supplies the customer list adapter by resolving a Context from its provider and handing it to
 * the module's provideCustomerListAdapter. The static methods mirror get for callers without a
 * factory instance, and a null adapter is rejected with a NullPointerException.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseCustomerModule_ProvideCustomerListAdapterFactory implements Factory<CustomerListAdapter> {
  private final ChooseCustomerModule module;

  /**
   * The context is only fetched when get runs, so building the factory does not need a context
   * yet.
   */
  private final Provider<Context> contextProvider;

  public ChooseCustomerModule_ProvideCustomerListAdapterFactory(ChooseCustomerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerListAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static CustomerListAdapter provideInstance(ChooseCustomerModule module,
      Provider<Context> contextProvider) {
    // A provider that throws or returns null for the context fails here, before the module is
    // reached.
    return proxyProvideCustomerListAdapter(module, contextProvider.get());
  }

  public static ChooseCustomerModule_ProvideCustomerListAdapterFactory create(
      ChooseCustomerModule module, Provider<Context> contextProvider) {
    return new ChooseCustomerModule_ProvideCustomerListAdapterFactory(module, contextProvider);
  }

  public static CustomerListAdapter proxyProvideCustomerListAdapter(ChooseCustomerModule instance,
      Context context) {
    // This is the only point where the module's adapter method is invoked, whichever entry point
    // the caller used.
    return Preconditions.checkNotNull(instance.provideCustomerListAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

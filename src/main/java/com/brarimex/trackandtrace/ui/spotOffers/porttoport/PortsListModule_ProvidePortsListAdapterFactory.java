/*
 * Builds a PortsListAdapter by taking a Context from its provider and calling the module's
 * providePortsListAdapter. A null result from the module is rejected with a NullPointerException.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortsListModule_ProvidePortsListAdapterFactory implements Factory<PortsListAdapter> {
  private final PortsListModule module;

  private final Provider<Context> contextProvider;

  public PortsListModule_ProvidePortsListAdapterFactory(PortsListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortsListAdapter get() {
    // Delegates to provideInstance with the stored module and provider.
    return provideInstance(module, contextProvider);
  }

  public static PortsListAdapter provideInstance(PortsListModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched from its provider on each call.
    return proxyProvidePortsListAdapter(module, contextProvider.get());
  }

  public static PortsListModule_ProvidePortsListAdapterFactory create(PortsListModule module,
      Provider<Context> contextProvider) {
    // Static entry point that wraps the module and provider in a new factory.
    return new PortsListModule_ProvidePortsListAdapterFactory(module, contextProvider);
  }

  public static PortsListAdapter proxyProvidePortsListAdapter(PortsListModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null.
    return Preconditions.checkNotNull(instance.providePortsListAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the LocalOfficeSearchAdapter for the graph by asking the context provider for a Context
 * and passing it to the module's provider method. The path runs from get through provideInstance
 * to the proxy, which throws a NullPointerException with the message shown if the module returns
 * null.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalOfficeSearchModule_ProvideLocalOfficeSearchAdapterFactory implements Factory<LocalOfficeSearchAdapter> {
  private final LocalOfficeSearchModule module;

  private final Provider<Context> contextProvider;

  public LocalOfficeSearchModule_ProvideLocalOfficeSearchAdapterFactory(
      LocalOfficeSearchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalOfficeSearchAdapter get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The method is static, so callers can build an adapter without a factory instance. Nothing here
   * caches the result, so each call resolves a Context and makes a new adapter.
   */
  public static LocalOfficeSearchAdapter provideInstance(LocalOfficeSearchModule module, Provider<Context> contextProvider) {
    return proxyProvideLocalOfficeSearchAdapter(module, contextProvider.get());
  }

  public static LocalOfficeSearchModule_ProvideLocalOfficeSearchAdapterFactory create(LocalOfficeSearchModule module, Provider<Context> contextProvider) {
    return new LocalOfficeSearchModule_ProvideLocalOfficeSearchAdapterFactory(module, contextProvider);
  }

  public static LocalOfficeSearchAdapter proxyProvideLocalOfficeSearchAdapter(LocalOfficeSearchModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLocalOfficeSearchAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

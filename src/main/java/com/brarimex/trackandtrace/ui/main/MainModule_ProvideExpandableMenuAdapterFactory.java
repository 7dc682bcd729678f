/*
 * Supplies an ExpandableMenuAdapter that MainModule builds from a Context. Both the instance get()
 * and the static provideInstance take the Context from its provider when called. They pass it to
 * the proxy method, which asks the module for the adapter and refuses a null result.
 */
package com.brarimex.trackandtrace.ui.main;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideExpandableMenuAdapterFactory implements Factory<ExpandableMenuAdapter> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideExpandableMenuAdapterFactory(MainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpandableMenuAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static ExpandableMenuAdapter provideInstance(MainModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on every call and nothing is cached here, so each get() asks the
    // module again.
    return proxyProvideExpandableMenuAdapter(module, contextProvider.get());
  }

  public static MainModule_ProvideExpandableMenuAdapterFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideExpandableMenuAdapterFactory(module, contextProvider);
  }

  public static ExpandableMenuAdapter proxyProvideExpandableMenuAdapter(MainModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideExpandableMenuAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the ExpandableMenuAdapter from MoreModule with a context taken from a provider. get()
 * calls provideInstance, which resolves the context and passes it to proxyProvideMenuListAdapter,
 * and that method null-checks the module's result. No caching happens here; DaggerMoreComponent
 * wraps this factory to get one adapter per component.
 */
package com.brarimex.trackandtrace.ui.more;

import android.content.Context;

import com.brarimex.trackandtrace.ui.main.ExpandableMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideMenuListAdapterFactory implements Factory<ExpandableMenuAdapter> {
  private final MoreModule module;

  private final Provider<Context> contextProvider;

  public MoreModule_ProvideMenuListAdapterFactory(
      MoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpandableMenuAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static ExpandableMenuAdapter provideInstance(
      MoreModule module, Provider<Context> contextProvider) {
    // The context is fetched at this point, so each call triggers one context lookup.
    return proxyProvideMenuListAdapter(module, contextProvider.get());
  }

  public static MoreModule_ProvideMenuListAdapterFactory create(
      MoreModule module, Provider<Context> contextProvider) {
    return new MoreModule_ProvideMenuListAdapterFactory(module, contextProvider);
  }

  public static ExpandableMenuAdapter proxyProvideMenuListAdapter(
      MoreModule instance, Context context) {
    // A null adapter from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideMenuListAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

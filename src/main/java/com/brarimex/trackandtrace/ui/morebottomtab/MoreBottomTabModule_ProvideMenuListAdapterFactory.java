/*
 * Creates the menu adapter on demand. get() delegates to provideInstance, which first resolves a
 * Context from its provider and then calls the proxy. The proxy asks the module for the adapter
 * and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import android.content.Context;

import com.brarimex.trackandtrace.ui.main.ExpandableMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreBottomTabModule_ProvideMenuListAdapterFactory implements Factory<ExpandableMenuAdapter> {
  private final MoreBottomTabModule module;

  private final Provider<Context> contextProvider;

  public MoreBottomTabModule_ProvideMenuListAdapterFactory(MoreBottomTabModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpandableMenuAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static ExpandableMenuAdapter provideInstance(MoreBottomTabModule module,
      Provider<Context> contextProvider) {
    // A Context is requested on every call. Reusing one adapter is left to the DoubleCheck wrapper
    // the component puts around this factory.
    return proxyProvideMenuListAdapter(module, contextProvider.get());
  }

  public static MoreBottomTabModule_ProvideMenuListAdapterFactory create(MoreBottomTabModule module,
      Provider<Context> contextProvider) {
    return new MoreBottomTabModule_ProvideMenuListAdapterFactory(module, contextProvider);
  }

  public static ExpandableMenuAdapter proxyProvideMenuListAdapter(MoreBottomTabModule instance,
      Context context) {
    // A null adapter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMenuListAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

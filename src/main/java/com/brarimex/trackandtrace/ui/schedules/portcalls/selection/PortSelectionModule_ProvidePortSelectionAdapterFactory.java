/*
 * Dagger factory that builds a PortSelectionAdapter through
 * PortSelectionModule.providePortSelectionAdapter. get() reads the Context provider and calls the
 * module method each time. This class holds no cached instance, so repeated calls return whatever
 * the module creates anew.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortSelectionModule_ProvidePortSelectionAdapterFactory implements Factory<PortSelectionAdapter> {
  private final PortSelectionModule module;

  private final Provider<Context> contextProvider;

  public PortSelectionModule_ProvidePortSelectionAdapterFactory(PortSelectionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortSelectionAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static PortSelectionAdapter provideInstance(PortSelectionModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved here, at get() time, not when the factory is created.
    return proxyProvidePortSelectionAdapter(module, contextProvider.get());
  }

  public static PortSelectionModule_ProvidePortSelectionAdapterFactory create(
      PortSelectionModule module, Provider<Context> contextProvider) {
    return new PortSelectionModule_ProvidePortSelectionAdapterFactory(module, contextProvider);
  }

  public static PortSelectionAdapter proxyProvidePortSelectionAdapter(PortSelectionModule instance,
      Context context) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.providePortSelectionAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

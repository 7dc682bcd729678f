/*
 * Supplies the filter spinner adapter for the list screen's graph: get reads the context from its
 * provider and delegates to the module, checking the result for null.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new spinner adapter on the provided context.
 */
public final class BolsListModule_ProvideBolsListSpinnerAdapterFactory implements Factory<BolsListSpinnerAdapter> {
  private final BolsListModule module;

  private final Provider<Context> contextProvider;

  public BolsListModule_ProvideBolsListSpinnerAdapterFactory(BolsListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BolsListSpinnerAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static BolsListSpinnerAdapter provideInstance(BolsListModule module, Provider<Context> contextProvider) {
    // The context is read from its provider on each call, not at construction.
    return proxyProvideBolsListSpinnerAdapter(module, contextProvider.get());
  }

  public static BolsListModule_ProvideBolsListSpinnerAdapterFactory create(BolsListModule module, Provider<Context> contextProvider) {
    return new BolsListModule_ProvideBolsListSpinnerAdapterFactory(module, contextProvider);
  }

  public static BolsListSpinnerAdapter proxyProvideBolsListSpinnerAdapter(BolsListModule instance, Context context) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of passing null into the graph.
    return Preconditions.checkNotNull(instance.provideBolsListSpinnerAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

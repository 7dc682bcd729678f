/*
 * Builds a vertical-list layout manager for the extra-charges screen from a context resolved at
 * each get call, and checks that the module does not return null.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtraChargesModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ExtraChargesModule module;

  private final Provider<Context> contextProvider;

  public ExtraChargesModule_ProvideLinearLayoutManagerFactory(ExtraChargesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The module constructs a new LinearLayoutManager on each call, so two lists asking this
    // factory get separate managers.
    return provideInstance(module, contextProvider);
  }

  public static LinearLayoutManager provideInstance(ExtraChargesModule module,
      Provider<Context> contextProvider) {
    // The context provider is consulted before the module, so a failing context lookup stops
    // construction.
    return proxyProvideLinearLayoutManager(module, contextProvider.get());
  }

  public static ExtraChargesModule_ProvideLinearLayoutManagerFactory create(
      ExtraChargesModule module, Provider<Context> contextProvider) {
    return new ExtraChargesModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(ExtraChargesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

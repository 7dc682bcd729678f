/*
 * Supplies the bols-list view to dependency injection through the module: get(), provideInstance
 * and proxyProvideView form one chain that ends in a null check.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by the module, so every get() yields that same instance.
 */
public final class BolsListModule_ProvideViewFactory implements Factory<BolsListMvp.View> {
  private final BolsListModule module;

  public BolsListModule_ProvideViewFactory(BolsListModule module) {
    this.module = module;
  }

  @Override
  public BolsListMvp.View get() {
    return provideInstance(module);
  }

  public static BolsListMvp.View provideInstance(BolsListModule module) {
    return proxyProvideView(module);
  }

  public static BolsListModule_ProvideViewFactory create(BolsListModule module) {
    return new BolsListModule_ProvideViewFactory(module);
  }

  public static BolsListMvp.View proxyProvideView(BolsListModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if provideView
    // returns null, so a caller never receives a null view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

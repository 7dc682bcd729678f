/*
 * Dagger factory that returns the view stored in a SearchItemModule, so every get() yields the
 * same object the module was built with.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchItemModule_ProvideSearchItemViewFactory implements Factory<SearchItemMvp.View> {
  private final SearchItemModule module;

  public SearchItemModule_ProvideSearchItemViewFactory(SearchItemModule module) {
    this.module = module;
  }

  @Override
  public SearchItemMvp.View get() {
    return provideInstance(module);
  }

  public static SearchItemMvp.View provideInstance(SearchItemModule module) {
    return proxyProvideSearchItemView(module);
  }

  public static SearchItemModule_ProvideSearchItemViewFactory create(SearchItemModule module) {
    return new SearchItemModule_ProvideSearchItemViewFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module was constructed with a null view.
   */
  public static SearchItemMvp.View proxyProvideSearchItemView(SearchItemModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

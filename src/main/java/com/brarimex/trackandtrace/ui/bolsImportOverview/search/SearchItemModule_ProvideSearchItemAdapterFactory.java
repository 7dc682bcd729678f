/*
 * Dagger factory that asks a SearchItemModule for a new SearchItemAdapter on each get(), going
 * through provideInstance and then the proxy method.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchItemModule_ProvideSearchItemAdapterFactory implements Factory<SearchItemAdapter> {
  private final SearchItemModule module;

  public SearchItemModule_ProvideSearchItemAdapterFactory(SearchItemModule module) {
    this.module = module;
  }

  @Override
  public SearchItemAdapter get() {
    return provideInstance(module);
  }

  public static SearchItemAdapter provideInstance(SearchItemModule module) {
    return proxyProvideSearchItemAdapter(module);
  }

  public static SearchItemModule_ProvideSearchItemAdapterFactory create(
      SearchItemModule module) {
    return new SearchItemModule_ProvideSearchItemAdapterFactory(module);
  }

  /**
   * Rejects a null adapter with a NullPointerException carrying the message shown, because the
   * provides method is not marked nullable.
   */
  public static SearchItemAdapter proxyProvideSearchItemAdapter(SearchItemModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

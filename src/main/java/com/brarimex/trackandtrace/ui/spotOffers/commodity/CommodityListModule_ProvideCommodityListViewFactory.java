/*
 * Dagger factory that returns the view stored in a CommodityListModule. get, provideInstance and
 * the proxy all lead to provideCommodityListView, which gives back the same object on every call.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view the module was constructed with.
 */
public final class CommodityListModule_ProvideCommodityListViewFactory implements Factory<CommodityListMVP.View> {
  private final CommodityListModule module;

  /**
   * Keeps only the module; the view is read from it again on each get.
   */
  public CommodityListModule_ProvideCommodityListViewFactory(CommodityListModule module) {
    this.module = module;
  }

  @Override
  public CommodityListMVP.View get() {
    return provideInstance(module);
  }

  public static CommodityListMVP.View provideInstance(CommodityListModule module) {
    return proxyProvideCommodityListView(module);
  }

  public static CommodityListModule_ProvideCommodityListViewFactory create(CommodityListModule module) {
    return new CommodityListModule_ProvideCommodityListViewFactory(module);
  }

  public static CommodityListMVP.View proxyProvideCommodityListView(CommodityListModule instance) {
    // Throws if the module was constructed with a null view.
    return Preconditions.checkNotNull(instance.provideCommodityListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the city-selection view, which has no dependencies: get goes through
 * provideInstance to proxyProvideCitySelectionView, which asks the module for the view and throws
 * NullPointerException if it returns null.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CitySelectionModule_ProvideCitySelectionViewFactory implements Factory<CitySelectionMvp.View> {
  private final CitySelectionModule module;

  public CitySelectionModule_ProvideCitySelectionViewFactory(CitySelectionModule module) {
    this.module = module;
  }

  @Override
  public CitySelectionMvp.View get() {
    return provideInstance(module);
  }

  public static CitySelectionMvp.View provideInstance(CitySelectionModule module) {
    return proxyProvideCitySelectionView(module);
  }

  public static CitySelectionModule_ProvideCitySelectionViewFactory create(CitySelectionModule module) {
    return new CitySelectionModule_ProvideCitySelectionViewFactory(module);
  }

  /**
   * Each call asks the module again, so sharing one view depends on the caller wrapping this
   * factory.
   */
  public static CitySelectionMvp.View proxyProvideCitySelectionView(CitySelectionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCitySelectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

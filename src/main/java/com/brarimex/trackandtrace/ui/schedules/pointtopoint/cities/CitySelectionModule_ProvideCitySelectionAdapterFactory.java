/*
 * Dagger factory for the city list adapter. get reads a Context from its provider and asks
 * CitySelectionModule for the adapter. proxyProvideCitySelectionAdapter then checks that the
 * result is not null before returning it.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each call to get asks the module again, so this factory on its own creates a new adapter on
 * every call.
 */
public final class CitySelectionModule_ProvideCitySelectionAdapterFactory implements Factory<CitySelectionAdapter> {
  private final CitySelectionModule module;

  private final Provider<Context> contextProvider;

  public CitySelectionModule_ProvideCitySelectionAdapterFactory(CitySelectionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CitySelectionAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static CitySelectionAdapter provideInstance(CitySelectionModule module,
      Provider<Context> contextProvider) {
    return proxyProvideCitySelectionAdapter(module, contextProvider.get());
  }

  public static CitySelectionModule_ProvideCitySelectionAdapterFactory create(
      CitySelectionModule module, Provider<Context> contextProvider) {
    return new CitySelectionModule_ProvideCitySelectionAdapterFactory(module, contextProvider);
  }

  public static CitySelectionAdapter proxyProvideCitySelectionAdapter(CitySelectionModule instance,
      Context context) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideCitySelectionAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

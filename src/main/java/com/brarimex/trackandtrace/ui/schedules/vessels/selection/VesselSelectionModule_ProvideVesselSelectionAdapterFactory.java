/*
 * Builds a VesselSelectionAdapter on demand by taking a Context from its provider and passing it
 * to the module's provider method. Calls flow from get to provideInstance to
 * proxyProvideVesselSelectionAdapter. The static entry points let a caller that already holds the
 * module and a Context skip the factory object.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VesselSelectionModule_ProvideVesselSelectionAdapterFactory implements Factory<VesselSelectionAdapter> {
  private final VesselSelectionModule module;

  private final Provider<Context> contextProvider;

  public VesselSelectionModule_ProvideVesselSelectionAdapterFactory(VesselSelectionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VesselSelectionAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static VesselSelectionAdapter provideInstance(VesselSelectionModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved on every call, so each get() builds a new adapter unless a caching
    // wrapper sits around this factory.
    return proxyProvideVesselSelectionAdapter(module, contextProvider.get());
  }

  public static VesselSelectionModule_ProvideVesselSelectionAdapterFactory create(
      VesselSelectionModule module, Provider<Context> contextProvider) {
    return new VesselSelectionModule_ProvideVesselSelectionAdapterFactory(module, contextProvider);
  }

  public static VesselSelectionAdapter proxyProvideVesselSelectionAdapter(
      VesselSelectionModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideVesselSelectionAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

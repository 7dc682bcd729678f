/*
 * Builds the LinearLayoutManager for the previous-searches list by passing a Context to the
 * module's provideLinearLayoutManager. The Context comes from an injected Provider. get() and
 * provideInstance look the Context up at call time and hand it to the static proxy, which rejects
 * a null result with NullPointerException. No instance is kept, so every get() returns whatever
 * the module builds for a newly fetched context.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortCallsPreviousSearchesModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PortCallsPreviousSearchesModule module;

  /**
   * Held as a Provider rather than a Context, so no context is fetched until a layout manager is
   * actually requested.
   */
  private final Provider<Context> contextProvider;

  public PortCallsPreviousSearchesModule_ProvideLinearLayoutManagerFactory(PortCallsPreviousSearchesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LinearLayoutManager provideInstance(PortCallsPreviousSearchesModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on every call rather than stored, so whatever the provider returns at
    // that moment is what the module receives.
    return proxyProvideLinearLayoutManager(module, contextProvider.get());
  }

  public static PortCallsPreviousSearchesModule_ProvideLinearLayoutManagerFactory create(PortCallsPreviousSearchesModule module,
      Provider<Context> contextProvider) {
    return new PortCallsPreviousSearchesModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(PortCallsPreviousSearchesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

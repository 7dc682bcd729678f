/*
 * Supplies a DashboardETAChangesAdapter by calling the module's provideDashboardETAChangesAdapter
 * with the context from contextProvider. No scoping happens here: each get() calls the module
 * again. A null result is rejected by Preconditions.checkNotNull, which throws with the quoted
 * message.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideDashboardETAChangesAdapterFactory implements Factory<DashboardETAChangesAdapter> {
  private final DashboardModule module;

  private final Provider<Context> contextProvider;

  public DashboardModule_ProvideDashboardETAChangesAdapterFactory(DashboardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the context provider afresh on every call before delegating.
   */
  @Override
  public DashboardETAChangesAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static DashboardETAChangesAdapter provideInstance(DashboardModule module,
      Provider<Context> contextProvider) {
    return proxyProvideDashboardETAChangesAdapter(module, contextProvider.get());
  }

  /**
   * Static way to build the factory from the module and the context provider.
   */
  public static DashboardModule_ProvideDashboardETAChangesAdapterFactory create(
      DashboardModule module, Provider<Context> contextProvider) {
    return new DashboardModule_ProvideDashboardETAChangesAdapterFactory(module, contextProvider);
  }

  /**
   * The check runs on every call, so the module method may never return null.
   */
  public static DashboardETAChangesAdapter proxyProvideDashboardETAChangesAdapter(
      DashboardModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDashboardETAChangesAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

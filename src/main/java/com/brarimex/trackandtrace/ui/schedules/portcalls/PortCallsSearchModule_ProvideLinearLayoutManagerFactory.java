/*
 * Produces a LinearLayoutManager by calling the module's provideLinearLayoutManager with a Context
 * taken from the given provider. get() goes through provideInstance, which fetches the context,
 * and then through proxyProvideLinearLayoutManager, which rejects a null result.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortCallsSearchModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PortCallsSearchModule module;

  private final Provider<Context> contextProvider;

  public PortCallsSearchModule_ProvideLinearLayoutManagerFactory(PortCallsSearchModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Keeps no instance: each call fetches the context again and asks the module for a new
    // manager.
    return provideInstance(module, contextProvider);
  }

  public static LinearLayoutManager provideInstance(PortCallsSearchModule module,
      Provider<Context> contextProvider) {
    return proxyProvideLinearLayoutManager(module, contextProvider.get());
  }

  public static PortCallsSearchModule_ProvideLinearLayoutManagerFactory create(
      PortCallsSearchModule module, Provider<Context> contextProvider) {
    return new PortCallsSearchModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(PortCallsSearchModule instance,
      Context context) {
    // Fails with the quoted message instead of passing null on, because the binding is not
    // declared @Nullable.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates the LinearLayoutManager binding by calling the module's provideLinearLayoutManager with
 * a Context taken from its provider. The Context is fetched on every get(), not stored. A null
 * result from the module makes checkNotNull throw with the given message.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VesselsSearchModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final VesselsSearchModule module;

  private final Provider<Context> contextProvider;

  public VesselsSearchModule_ProvideLinearLayoutManagerFactory(VesselsSearchModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Delegates to the static path, so direct static callers and factory users produce the same
    // result.
    return provideInstance(module, contextProvider);
  }

  public static LinearLayoutManager provideInstance(VesselsSearchModule module,
      Provider<Context> contextProvider) {
    return proxyProvideLinearLayoutManager(module, contextProvider.get());
  }

  /**
   * Static construction entry point taking the module and the Context provider.
   */
  public static VesselsSearchModule_ProvideLinearLayoutManagerFactory create(
      VesselsSearchModule module, Provider<Context> contextProvider) {
    return new VesselsSearchModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(VesselsSearchModule instance,
      Context context) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the HelpService from the same three collaborators as the other services, resolving each
 * provider inside get() before calling ApiModule.provideHelpService. The factory itself keeps no
 * instance, so every request reaches the module method. A null result is rejected instead of being
 * handed to an injection site.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideHelpServiceFactory implements Factory<HelpService> {
  private final ApiModule module;

  /**
   * The Context is resolved lazily through this provider, like the RxMfp and the Gson below.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxMfp> rxMfpProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideHelpServiceFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rxMfpProvider = rxMfpProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HelpService get() {
    return provideInstance(module, contextProvider, rxMfpProvider, gsonProvider);
  }

  /**
   * This can be used without a factory instance. It resolves the Context, then RxMfp, then Gson,
   * in argument order.
   */
  public static HelpService provideInstance(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return proxyProvideHelpService(
        module, contextProvider.get(), rxMfpProvider.get(), gsonProvider.get());
  }

  /**
   * Builds a new factory around the given module and providers.
   */
  public static ApiModule_ProvideHelpServiceFactory create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideHelpServiceFactory(
        module, contextProvider, rxMfpProvider, gsonProvider);
  }

  public static HelpService proxyProvideHelpService(
      ApiModule instance, Context context, RxMfp rxMfp, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideHelpService(context, rxMfp, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

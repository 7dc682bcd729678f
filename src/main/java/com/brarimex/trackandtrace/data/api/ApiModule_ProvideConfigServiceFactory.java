/*
 * Supplies the ConfigService by resolving a Context, an RxMfp and a Gson from their providers and
 * passing them to ApiModule.provideConfigService. The providers are read only when get() runs, not
 * when the factory is built. Nothing is cached here, so every get() calls the module method again.
 * Any graph-wide sharing comes from the module's @Singleton scope, not from this class.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final ApiModule module;

  /**
   * The dependencies are held as providers so each lookup is deferred until a ConfigService is
   * requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxMfp> rxMfpProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideConfigServiceFactory(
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
  public ConfigService get() {
    return provideInstance(module, contextProvider, rxMfpProvider, gsonProvider);
  }

  /**
   * Arguments are resolved left to right, so the Context comes first, then RxMfp, then Gson. An
   * exception in one lookup skips the rest.
   */
  public static ConfigService provideInstance(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return proxyProvideConfigService(
        module, contextProvider.get(), rxMfpProvider.get(), gsonProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ApiModule_ProvideConfigServiceFactory create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideConfigServiceFactory(
        module, contextProvider, rxMfpProvider, gsonProvider);
  }

  public static ConfigService proxyProvideConfigService(
      ApiModule instance, Context context, RxMfp rxMfp, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideConfigService(context, rxMfp, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

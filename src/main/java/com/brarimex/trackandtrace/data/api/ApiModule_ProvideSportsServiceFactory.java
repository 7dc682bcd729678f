/*
 * Supplies the SpotService by calling ApiModule.provideSportsService with a Context, an RxMfp and
 * a Gson resolved from providers. The differing method and type names do not matter, because the
 * factory is typed on SpotService. Each get() repeats the lookups and the module call, since
 * nothing is cached here. A null result is rejected.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSportsServiceFactory implements Factory<SpotService> {
  private final ApiModule module;

  /**
   * Dependencies are held as providers, so resolution waits until a SpotService is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxMfp> rxMfpProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideSportsServiceFactory(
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
  public SpotService get() {
    return provideInstance(module, contextProvider, rxMfpProvider, gsonProvider);
  }

  /**
   * The arguments are evaluated in order, Context, RxMfp and then Gson, before
   * provideSportsService runs.
   */
  public static SpotService provideInstance(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return proxyProvideSportsService(
        module, contextProvider.get(), rxMfpProvider.get(), gsonProvider.get());
  }

  /**
   * Builds a new factory, equivalent to calling the constructor.
   */
  public static ApiModule_ProvideSportsServiceFactory create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideSportsServiceFactory(
        module, contextProvider, rxMfpProvider, gsonProvider);
  }

  public static SpotService proxyProvideSportsService(
      ApiModule instance, Context context, RxMfp rxMfp, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideSportsService(context, rxMfp, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

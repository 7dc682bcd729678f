/*
 * Supplies the SchedulesService by resolving a Context, an RxMfp and a Gson from providers and
 * passing them to ApiModule.provideSchedulesService. Each get() performs those lookups and the
 * module call afresh, because no instance is stored here. Because of the module's @Singleton
 * scope, the graph is meant to share one SchedulesService, though this class does not enforce that
 * itself.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSchedulesServiceFactory
    implements Factory<SchedulesService> {
  private final ApiModule module;

  /**
   * A provider is kept so the Context is fetched at request time, not when the factory is
   * constructed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxMfp> rxMfpProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideSchedulesServiceFactory(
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
  public SchedulesService get() {
    return provideInstance(module, contextProvider, rxMfpProvider, gsonProvider);
  }

  /**
   * Resolves the Context, the RxMfp and the Gson left to right. An exception from an earlier
   * provider prevents the later lookups and the module call.
   */
  public static SchedulesService provideInstance(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return proxyProvideSchedulesService(
        module, contextProvider.get(), rxMfpProvider.get(), gsonProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ApiModule_ProvideSchedulesServiceFactory create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideSchedulesServiceFactory(
        module, contextProvider, rxMfpProvider, gsonProvider);
  }

  /**
   * A null schedules service from the module triggers a NullPointerException with the message
   * below.
   */
  public static SchedulesService proxyProvideSchedulesService(
      ApiModule instance, Context context, RxMfp rxMfp, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideSchedulesService(context, rxMfp, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

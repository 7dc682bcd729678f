/*
 * Supplies the LoginService by reading a Context, an RxMfp and a Gson from their providers on each
 * get() and forwarding them to ApiModule.provideLoginService. The factory stores only the module
 * and the three providers, never a built service. Repeated calls therefore build again unless
 * something outside this class shares the result. A null service is refused with an exception.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxMfp> rxMfpProvider;

  /**
   * Gson is resolved here the same way as the other two dependencies: only when a service is
   * requested.
   */
  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideLoginServiceFactory(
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
  public LoginService get() {
    return provideInstance(module, contextProvider, rxMfpProvider, gsonProvider);
  }

  /**
   * The three provider lookups run in argument order. If one throws, the module is never called.
   */
  public static LoginService provideInstance(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return proxyProvideLoginService(
        module, contextProvider.get(), rxMfpProvider.get(), gsonProvider.get());
  }

  /**
   * Equivalent to the constructor, in static form.
   */
  public static ApiModule_ProvideLoginServiceFactory create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideLoginServiceFactory(
        module, contextProvider, rxMfpProvider, gsonProvider);
  }

  public static LoginService proxyProvideLoginService(
      ApiModule instance, Context context, RxMfp rxMfp, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideLoginService(context, rxMfp, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

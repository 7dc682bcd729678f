/*
 * Supplies the NotificationService through ApiModule.provideNotificationService, handing it a
 * Context, an RxMfp and a Gson read from providers at request time. No result is remembered
 * between calls, so each get() invokes the module method anew. A null return is refused with a
 * NullPointerException before it can be injected.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideNotificationServiceFactory
    implements Factory<NotificationService> {
  private final ApiModule module;

  /**
   * The Context, RxMfp and Gson are each held as a provider, so none is created when the factory
   * is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxMfp> rxMfpProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideNotificationServiceFactory(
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
  public NotificationService get() {
    return provideInstance(module, contextProvider, rxMfpProvider, gsonProvider);
  }

  /**
   * The static form serves callers that already hold the module and providers. It resolves the
   * Context, then the RxMfp, then the Gson, in that order.
   */
  public static NotificationService provideInstance(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return proxyProvideNotificationService(
        module, contextProvider.get(), rxMfpProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps the arguments in a new factory, exactly as the constructor does.
   */
  public static ApiModule_ProvideNotificationServiceFactory create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<RxMfp> rxMfpProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideNotificationServiceFactory(
        module, contextProvider, rxMfpProvider, gsonProvider);
  }

  public static NotificationService proxyProvideNotificationService(
      ApiModule instance, Context context, RxMfp rxMfp, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideNotificationService(context, rxMfp, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

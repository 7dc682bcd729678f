/*
 * Supplies TrackingService instances for dependency injection by taking a Context, an RxMfp and a
 * Gson from their providers and passing them to ApiModule.provideTrackingService. The methods form
 * one chain: get resolves the three providers through provideInstance, and the proxy method calls
 * the module and rejects a null result.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTrackingServiceFactory implements Factory<TrackingService> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxMfp> rxMfpProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideTrackingServiceFactory(ApiModule module, Provider<Context> contextProvider, Provider<RxMfp> rxMfpProvider, Provider<Gson> gsonProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.rxMfpProvider = rxMfpProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public TrackingService get() {  
    return provideInstance(module, contextProvider, rxMfpProvider, gsonProvider);
  }

  public static TrackingService provideInstance(ApiModule module, Provider<Context> contextProvider, Provider<RxMfp> rxMfpProvider, Provider<Gson> gsonProvider) {    
    // Each call resolves all three providers again. Whether the same Context, RxMfp or Gson comes
    // back depends on how those bindings are scoped, not on this class.
    return proxyProvideTrackingService(module, contextProvider.get(), rxMfpProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideTrackingServiceFactory create(ApiModule module, Provider<Context> contextProvider, Provider<RxMfp> rxMfpProvider, Provider<Gson> gsonProvider) {    
    return new ApiModule_ProvideTrackingServiceFactory(module, contextProvider, rxMfpProvider, gsonProvider);
  }

  public static TrackingService proxyProvideTrackingService(ApiModule instance, Context context, RxMfp mfp, Gson gson) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideTrackingService(context, mfp, gson), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the RxMfp through BaseApiModule.provideRxMfp from two inputs: a connectivity status
 * Observable and a Context, each taken from its provider. get passes the module and both providers
 * to provideInstance. provideInstance resolves the providers and calls proxyProvideRxMfp, which
 * throws a NullPointerException with the given message if the module returns null.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class BaseApiModule_ProvideRxMfpFactory implements Factory<RxMfp> {
  private final BaseApiModule module;

  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  private final Provider<Context> contextProvider;

  public BaseApiModule_ProvideRxMfpFactory(BaseApiModule module, Provider<Observable<Boolean>> connectivityStatusProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.connectivityStatusProvider = connectivityStatusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxMfp get() {
    return provideInstance(module, connectivityStatusProvider, contextProvider);
  }

  public static RxMfp provideInstance(BaseApiModule module, Provider<Observable<Boolean>> connectivityStatusProvider, Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the connectivity status provider is resolved
    // before the Context provider. Both are resolved again on every get.
    return proxyProvideRxMfp(module, connectivityStatusProvider.get(), contextProvider.get());
  }

  public static BaseApiModule_ProvideRxMfpFactory create(BaseApiModule module, Provider<Observable<Boolean>> connectivityStatusProvider, Provider<Context> contextProvider) {
    return new BaseApiModule_ProvideRxMfpFactory(module, connectivityStatusProvider, contextProvider);
  }

  public static RxMfp proxyProvideRxMfp(BaseApiModule instance, Observable<Boolean> connectivityStatus, Context context) {
    // The null check covers only the returned RxMfp. The connectivity status and Context arguments
    // are passed to the module without being checked.
    return Preconditions.checkNotNull(
        instance.provideRxMfp(connectivityStatus, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

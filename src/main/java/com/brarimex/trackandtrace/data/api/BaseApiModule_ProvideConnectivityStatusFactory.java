/*
 * Produces the connectivity status Observable through BaseApiModule.provideConnectivityStatus. get
 * hands the module and the RxConnectivity provider to provideInstance, which resolves the provider
 * and calls proxyProvideConnectivityStatus. That method calls the module and throws a
 * NullPointerException with the given message if the result is null.
 */
package com.brarimex.trackandtrace.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class BaseApiModule_ProvideConnectivityStatusFactory implements Factory<Observable<Boolean>> {
  private final BaseApiModule module;

  private final Provider<RxConnectivity> connectivityProvider;

  public BaseApiModule_ProvideConnectivityStatusFactory(BaseApiModule module, Provider<RxConnectivity> connectivityProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public Observable<Boolean> get() {
    return provideInstance(module, connectivityProvider);
  }

  public static Observable<Boolean> provideInstance(BaseApiModule module, Provider<RxConnectivity> connectivityProvider) {
    // connectivityProvider is resolved on each call, not in the constructor. Each get therefore
    // builds a new Observable from whatever RxConnectivity that provider returns at that moment.
    return proxyProvideConnectivityStatus(module, connectivityProvider.get());
  }

  public static BaseApiModule_ProvideConnectivityStatusFactory create(BaseApiModule module, Provider<RxConnectivity> connectivityProvider) {
    return new BaseApiModule_ProvideConnectivityStatusFactory(module, connectivityProvider);
  }

  public static Observable<Boolean> proxyProvideConnectivityStatus(BaseApiModule instance, RxConnectivity connectivity) {
    return Preconditions.checkNotNull(
        instance.provideConnectivityStatus(connectivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

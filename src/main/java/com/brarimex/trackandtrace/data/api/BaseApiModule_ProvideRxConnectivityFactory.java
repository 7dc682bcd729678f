/*
 * Produces the RxConnectivity through BaseApiModule.provideRxConnectivity, using the Application
 * taken from its provider. get passes through provideInstance to proxyProvideRxConnectivity. That
 * last step calls the module and throws a NullPointerException with the given message if the
 * module returns null.
 */
package com.brarimex.trackandtrace.data.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseApiModule_ProvideRxConnectivityFactory implements Factory<RxConnectivity> {
  private final BaseApiModule module;

  private final Provider<Application> applicationProvider;

  public BaseApiModule_ProvideRxConnectivityFactory(BaseApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxConnectivity get() {
    return provideInstance(module, applicationProvider);
  }

  public static RxConnectivity provideInstance(BaseApiModule module, Provider<Application> applicationProvider) {
    // The Application provider is asked on every get, and the module method runs each time. The
    // factory itself caches nothing between calls.
    return proxyProvideRxConnectivity(module, applicationProvider.get());
  }

  public static BaseApiModule_ProvideRxConnectivityFactory create(BaseApiModule module, Provider<Application> applicationProvider) {
    return new BaseApiModule_ProvideRxConnectivityFactory(module, applicationProvider);
  }

  public static RxConnectivity proxyProvideRxConnectivity(BaseApiModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideRxConnectivity(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the login client by calling ApiModule.provideAzureLoginClient. The method takes no
 * dependencies, so this factory holds only the module. Every get() calls the module again, and a
 * null result is rejected.
 */
package com.brarimex.trackandtrace.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideAzureLoginClientFactory
    implements Factory<AzureLoginClient> {
  private final ApiModule module;

  public ApiModule_ProvideAzureLoginClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AzureLoginClient get() {
    return provideInstance(module);
  }

  /**
   * No providers need resolving, so this goes straight to the module method.
   */
  public static AzureLoginClient provideInstance(ApiModule module) {
    return proxyProvideAzureLoginClient(module);
  }

  public static ApiModule_ProvideAzureLoginClientFactory create(ApiModule module) {
    return new ApiModule_ProvideAzureLoginClientFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static AzureLoginClient proxyProvideAzureLoginClient(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAzureLoginClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

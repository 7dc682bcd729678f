/*
 * Turns AppModule.context() into a Dagger Factory. get passes the held module to provideInstance,
 * which passes it to proxyContext. That method calls the module and, on a null result, throws a
 * NullPointerException with the given message.
 */
package com.brarimex.trackandtrace;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context held by AppModule to the object graph.
 */
public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyContext(module);
  }

  public static AppModule_ContextFactory create(AppModule module) {
    return new AppModule_ContextFactory(module);
  }

  /**
   * This class keeps no instance, so every get calls context() again; in AppModule that always
   * returns the same application field.
   */
  public static Context proxyContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.context(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

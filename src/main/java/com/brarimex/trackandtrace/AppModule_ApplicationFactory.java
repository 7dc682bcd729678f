/*
 * Supplies the Application held by an AppModule to the Dagger graph. get() delegates through
 * provideInstance to proxyApplication, which calls the module's application() method. create()
 * only wraps a module, and that module is stored once and read again on every get().
 */
package com.brarimex.trackandtrace;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AppModule module) {
    return proxyApplication(module);
  }

  public static AppModule_ApplicationFactory create(AppModule module) {
    return new AppModule_ApplicationFactory(module);
  }

  /**
   * This is the single path shared by get() and provideInstance, so a null result from
   * application() always throws with the message below instead of reaching dependents.
   */
  public static Application proxyApplication(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.application(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

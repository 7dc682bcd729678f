/*
 * Supplies the MainMvp.View returned by MainModule.provideMainView and needs no other dependency.
 * get(), provideInstance and the proxy all end in that one module call, which throws a
 * NullPointerException if the module returns null.
 */
package com.brarimex.trackandtrace.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<MainMvp.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainMvp.View get() {
    return provideInstance(module);
  }

  public static MainMvp.View provideInstance(MainModule module) {
    return proxyProvideMainView(module);
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  public static MainMvp.View proxyProvideMainView(MainModule module) {
    return Preconditions.checkNotNull(module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

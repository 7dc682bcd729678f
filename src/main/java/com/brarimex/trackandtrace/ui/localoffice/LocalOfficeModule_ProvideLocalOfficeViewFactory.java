/*
 * Supplies the local-office view from the module to the dependency graph. Each get calls the
 * module's provide method again and rejects a null result with a NullPointerException.
 */
package com.brarimex.trackandtrace.ui.localoffice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalOfficeModule_ProvideLocalOfficeViewFactory implements Factory<LocalOfficeMvp.View> {
  private final LocalOfficeModule module;

  public LocalOfficeModule_ProvideLocalOfficeViewFactory(LocalOfficeModule module) {
    this.module = module;
  }

  @Override
  public LocalOfficeMvp.View get() {
    return provideInstance(module);
  }

  public static LocalOfficeMvp.View provideInstance(LocalOfficeModule module) {
    return proxyProvideLocalOfficeView(module);
  }

  public static LocalOfficeModule_ProvideLocalOfficeViewFactory create(LocalOfficeModule module) {
    return new LocalOfficeModule_ProvideLocalOfficeViewFactory(module);
  }

  public static LocalOfficeMvp.View proxyProvideLocalOfficeView(LocalOfficeModule module) {
    // A null view from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLocalOfficeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands out the view the module was built with, calling the module on each request and throwing if
 * it returns null.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLanguageModule_ProvideSelectLanguageViewFactory implements Factory<SelectLanguageMvp.View> {
  private final SelectLanguageModule module;

  public SelectLanguageModule_ProvideSelectLanguageViewFactory(SelectLanguageModule module) {
    this.module = module;
  }

  @Override
  public SelectLanguageMvp.View get() {
    // Delegates to the static path so both routes share the null check.
    return provideInstance(module);
  }

  public static SelectLanguageMvp.View provideInstance(SelectLanguageModule module) {
    return proxyProvideSelectLanguageView(module);
  }

  public static SelectLanguageModule_ProvideSelectLanguageViewFactory create(
      SelectLanguageModule module) {
    return new SelectLanguageModule_ProvideSelectLanguageViewFactory(module);
  }

  public static SelectLanguageMvp.View proxyProvideSelectLanguageView(SelectLanguageModule instance) {
    // The module returns a fixed field, so every call yields the same view object regardless of
    // scope.
    return Preconditions.checkNotNull(instance.provideSelectLanguageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

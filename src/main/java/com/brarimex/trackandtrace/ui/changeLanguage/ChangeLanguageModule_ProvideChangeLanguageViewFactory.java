/*
 * Exposes the module's stored view as a Factory. get delegates through provideInstance to the
 * proxy method, which calls provideChangeLanguageView and throws NullPointerException if the
 * result is null, for example when the module was built with a null view.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeLanguageModule_ProvideChangeLanguageViewFactory implements Factory<ChangeLanguageMvp.View> {
  private final ChangeLanguageModule module;

  public ChangeLanguageModule_ProvideChangeLanguageViewFactory(ChangeLanguageModule module) {
    this.module = module;
  }

  @Override
  public ChangeLanguageMvp.View get() {
    return provideInstance(module);
  }

  public static ChangeLanguageMvp.View provideInstance(ChangeLanguageModule module) {
    return proxyProvideChangeLanguageView(module);
  }

  public static ChangeLanguageModule_ProvideChangeLanguageViewFactory create(
      ChangeLanguageModule module) {
    return new ChangeLanguageModule_ProvideChangeLanguageViewFactory(module);
  }

  public static ChangeLanguageMvp.View proxyProvideChangeLanguageView(ChangeLanguageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChangeLanguageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

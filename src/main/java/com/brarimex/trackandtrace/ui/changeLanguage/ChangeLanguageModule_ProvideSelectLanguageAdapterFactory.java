/*
 * Exposes the module's adapter method as a Factory. Every get goes through provideInstance and the
 * proxy, which calls provideSelectLanguageAdapter and rejects a null result. Because the module
 * creates a new adapter on each call, this factory by itself returns a fresh adapter every time;
 * sharing one instance needs a caching provider around it.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeLanguageModule_ProvideSelectLanguageAdapterFactory implements Factory<SelectLanguageAdapter> {
  private final ChangeLanguageModule module;

  public ChangeLanguageModule_ProvideSelectLanguageAdapterFactory(ChangeLanguageModule module) {
    this.module = module;
  }

  @Override
  public SelectLanguageAdapter get() {
    return provideInstance(module);
  }

  public static SelectLanguageAdapter provideInstance(ChangeLanguageModule module) {
    return proxyProvideSelectLanguageAdapter(module);
  }

  public static ChangeLanguageModule_ProvideSelectLanguageAdapterFactory create(
      ChangeLanguageModule module) {
    return new ChangeLanguageModule_ProvideSelectLanguageAdapterFactory(module);
  }

  public static SelectLanguageAdapter proxyProvideSelectLanguageAdapter(
      ChangeLanguageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSelectLanguageAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the language adapter by calling the module's provider method each time get runs, and
 * throws a NullPointerException if that method returns null. Any reuse of one adapter comes from
 * the component's scope, not from this factory.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLanguageModule_ProvideSelectLanguageAdapterFactory implements Factory<SelectLanguageAdapter> {
  private final SelectLanguageModule module;

  public SelectLanguageModule_ProvideSelectLanguageAdapterFactory(SelectLanguageModule module) {
    this.module = module;
  }

  @Override
  public SelectLanguageAdapter get() {
    return provideInstance(module);
  }

  public static SelectLanguageAdapter provideInstance(SelectLanguageModule module) {
    return proxyProvideSelectLanguageAdapter(module);
  }

  public static SelectLanguageModule_ProvideSelectLanguageAdapterFactory create(
      SelectLanguageModule module) {
    return new SelectLanguageModule_ProvideSelectLanguageAdapterFactory(module);
  }

  public static SelectLanguageAdapter proxyProvideSelectLanguageAdapter(
      SelectLanguageModule instance) {
    // The static form lets a caller obtain an adapter straight from a module without building a
    // factory.
    return Preconditions.checkNotNull(instance.provideSelectLanguageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

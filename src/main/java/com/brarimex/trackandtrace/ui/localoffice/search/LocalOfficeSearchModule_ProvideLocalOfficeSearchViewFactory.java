/*
 * Exposes the view object held by a LocalOfficeSearchModule as a graph dependency. Each get()
 * passes through provideInstance to the proxy, which returns the module's stored view. It throws a
 * NullPointerException if that view is null, so a module built with a null view fails here instead
 * of in the presenter.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalOfficeSearchModule_ProvideLocalOfficeSearchViewFactory implements Factory<LocalOfficeSearchMvp.View> {
  private final LocalOfficeSearchModule module;

  public LocalOfficeSearchModule_ProvideLocalOfficeSearchViewFactory(
      LocalOfficeSearchModule module) {
    this.module = module;
  }

  @Override
  public LocalOfficeSearchMvp.View get() {
    return provideInstance(module);
  }

  public static LocalOfficeSearchMvp.View provideInstance(LocalOfficeSearchModule module) {
    return proxyProvideLocalOfficeSearchView(module);
  }

  public static LocalOfficeSearchModule_ProvideLocalOfficeSearchViewFactory create(
      LocalOfficeSearchModule module) {
    return new LocalOfficeSearchModule_ProvideLocalOfficeSearchViewFactory(module);
  }

  public static LocalOfficeSearchMvp.View proxyProvideLocalOfficeSearchView(
      LocalOfficeSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalOfficeSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

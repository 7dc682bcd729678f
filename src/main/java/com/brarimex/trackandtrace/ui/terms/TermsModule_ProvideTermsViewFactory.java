/*
 * Factory that returns the view held by TermsModule, with a null check.
 */
package com.brarimex.trackandtrace.ui.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsModule_ProvideTermsViewFactory implements Factory<TermsMvp.View> {
  private final TermsModule module;

  public TermsModule_ProvideTermsViewFactory(TermsModule module) {
    this.module = module;
  }

  @Override
  public TermsMvp.View get() {
    return provideInstance(module);
  }

  public static TermsMvp.View provideInstance(TermsModule module) {
    return proxyProvideTermsView(module);
  }

  public static TermsModule_ProvideTermsViewFactory create(TermsModule module) {
    return new TermsModule_ProvideTermsViewFactory(module);
  }

  /**
   * Fails fast if the module was built with a null view.
   */
  public static TermsMvp.View proxyProvideTermsView(TermsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTermsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

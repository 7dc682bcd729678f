/*
 * Returns the view held by a TermsFragmentModule, going through get(), the static provideInstance
 * and proxyProvideTermsFView in turn. Every call returns the same object, because the module keeps
 * only the view it was built with.
 */
package com.brarimex.trackandtrace.ui.termsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsFragmentModule_ProvideTermsFViewFactory
    implements Factory<TermsFragmentMvp.View> {
  private final TermsFragmentModule module;

  public TermsFragmentModule_ProvideTermsFViewFactory(TermsFragmentModule module) {
    this.module = module;
  }

  @Override
  public TermsFragmentMvp.View get() {
    return provideInstance(module);
  }

  public static TermsFragmentMvp.View provideInstance(TermsFragmentModule module) {
    return proxyProvideTermsFView(module);
  }

  public static TermsFragmentModule_ProvideTermsFViewFactory create(TermsFragmentModule module) {
    return new TermsFragmentModule_ProvideTermsFViewFactory(module);
  }

  public static TermsFragmentMvp.View proxyProvideTermsFView(TermsFragmentModule instance) {
    // Fails with NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        instance.provideTermsFView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

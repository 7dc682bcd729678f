/*
 * Returns the view held by AcceptTermsModule to the Dagger graph, through the same get,
 * provideInstance and proxy chain as the presenter factory. Every call yields the module's one
 * stored view.
 */
package com.brarimex.trackandtrace.ui.terms.acceptterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptTermsModule_ProvideTermsViewFactory
    implements Factory<AcceptTermsMvp.View> {
  private final AcceptTermsModule module;

  public AcceptTermsModule_ProvideTermsViewFactory(AcceptTermsModule module) {
    this.module = module;
  }

  @Override
  public AcceptTermsMvp.View get() {
    return provideInstance(module);
  }

  public static AcceptTermsMvp.View provideInstance(AcceptTermsModule module) {
    return proxyProvideTermsView(module);
  }

  public static AcceptTermsModule_ProvideTermsViewFactory create(AcceptTermsModule module) {
    return new AcceptTermsModule_ProvideTermsViewFactory(module);
  }

  public static AcceptTermsMvp.View proxyProvideTermsView(AcceptTermsModule instance) {
    // Throws NullPointerException with this message if the module holds null.
    return Preconditions.checkNotNull(
        instance.provideTermsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

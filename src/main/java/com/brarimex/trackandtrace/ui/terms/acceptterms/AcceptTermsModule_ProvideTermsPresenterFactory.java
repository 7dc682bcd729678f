/*
 * Creates the terms presenter for the Dagger graph by resolving the view and PreferenceManager
 * providers and calling AcceptTermsModule.provideTermsPresenter. get() goes through
 * provideInstance, which takes one value from each provider, and then through
 * proxyProvideTermsPresenter, which rejects a null result. Nothing is cached here: each get()
 * builds a new presenter, and DaggerAcceptTermsComponent wraps this factory in DoubleCheck to keep
 * a single instance.
 */
package com.brarimex.trackandtrace.ui.terms.acceptterms;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcceptTermsModule_ProvideTermsPresenterFactory
    implements Factory<AcceptTermsMvp.Presenter> {
  private final AcceptTermsModule module;

  private final Provider<AcceptTermsMvp.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AcceptTermsModule_ProvideTermsPresenterFactory(
      AcceptTermsModule module,
      Provider<AcceptTermsMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AcceptTermsMvp.Presenter get() {
    return provideInstance(module, viewProvider, preferenceManagerProvider);
  }

  public static AcceptTermsMvp.Presenter provideInstance(
      AcceptTermsModule module,
      Provider<AcceptTermsMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Providers are resolved at call time, so the view and PreferenceManager are whatever those
    // providers return at that moment.
    return proxyProvideTermsPresenter(
        module, viewProvider.get(), preferenceManagerProvider.get());
  }

  public static AcceptTermsModule_ProvideTermsPresenterFactory create(
      AcceptTermsModule module,
      Provider<AcceptTermsMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AcceptTermsModule_ProvideTermsPresenterFactory(
        module, viewProvider, preferenceManagerProvider);
  }

  public static AcceptTermsMvp.Presenter proxyProvideTermsPresenter(
      AcceptTermsModule instance, AcceptTermsMvp.View view, PreferenceManager preferenceManager) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideTermsPresenter(view, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

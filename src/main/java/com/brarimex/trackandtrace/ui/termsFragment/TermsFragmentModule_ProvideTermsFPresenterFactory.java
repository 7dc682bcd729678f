/*
 * Builds a TermsFragmentPresenter on demand by calling the module's provideTermsFPresenter with
 * values pulled from the view and preference providers. create() and the constructor only store
 * the three references. get() delegates to the static provideInstance, which resolves both
 * providers at call time and passes the results to proxyProvideTermsFPresenter. Nothing is cached
 * here; the component wraps this factory in DoubleCheck to keep a single presenter.
 */
package com.brarimex.trackandtrace.ui.termsFragment;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsFragmentModule_ProvideTermsFPresenterFactory
    implements Factory<TermsFragmentMvp.Presenter> {
  private final TermsFragmentModule module;

  private final Provider<TermsFragmentMvp.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public TermsFragmentModule_ProvideTermsFPresenterFactory(
      TermsFragmentModule module,
      Provider<TermsFragmentMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public TermsFragmentMvp.Presenter get() {
    // Each call yields a new presenter, because this factory holds no instance.
    return provideInstance(module, viewProvider, preferenceManagerProvider);
  }

  public static TermsFragmentMvp.Presenter provideInstance(
      TermsFragmentModule module,
      Provider<TermsFragmentMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The providers are resolved in argument order: the view first, then the preference manager.
    return proxyProvideTermsFPresenter(
        module, viewProvider.get(), preferenceManagerProvider.get());
  }

  public static TermsFragmentModule_ProvideTermsFPresenterFactory create(
      TermsFragmentModule module,
      Provider<TermsFragmentMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new TermsFragmentModule_ProvideTermsFPresenterFactory(
        module, viewProvider, preferenceManagerProvider);
  }

  public static TermsFragmentMvp.Presenter proxyProvideTermsFPresenter(
      TermsFragmentModule instance,
      TermsFragmentMvp.View view,
      PreferenceManager preferenceManager) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideTermsFPresenter(view, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

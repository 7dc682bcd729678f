/*
 * Produces a presenter on demand by calling the module's provideSurveyPresenter. The view and
 * preference manager are read from providers at the time of each get. get delegates to
 * provideInstance, which resolves both providers and passes the results to
 * proxyProvideSurveyPresenter. That proxy is where the module method is invoked and a null result
 * becomes an error. The factory caches nothing, so every get builds a new presenter.
 * DaggerSurveyThanksComponent wraps it in DoubleCheck to keep one.
 */
package com.brarimex.trackandtrace.ui.survey.surveyThanks;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyThanksModule_ProvideSurveyPresenterFactory
    implements Factory<SurveyThanksMvp.Presenter> {
  private final SurveyThanksModule module;

  private final Provider<SurveyThanksMvp.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SurveyThanksModule_ProvideSurveyPresenterFactory(
      SurveyThanksModule module,
      Provider<SurveyThanksMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SurveyThanksMvp.Presenter get() {
    return provideInstance(module, viewProvider, preferenceManagerProvider);
  }

  public static SurveyThanksMvp.Presenter provideInstance(
      SurveyThanksModule module,
      Provider<SurveyThanksMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The view provider is resolved before the preference manager provider. Both are resolved
    // again on every call.
    return proxyProvideSurveyPresenter(module, viewProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Only wraps its arguments and checks none of them for null.
   */
  public static SurveyThanksModule_ProvideSurveyPresenterFactory create(
      SurveyThanksModule module,
      Provider<SurveyThanksMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SurveyThanksModule_ProvideSurveyPresenterFactory(
        module, viewProvider, preferenceManagerProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static SurveyThanksMvp.Presenter proxyProvideSurveyPresenter(
      SurveyThanksModule instance,
      SurveyThanksMvp.View view,
      PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(
        instance.provideSurveyPresenter(view, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns the view stored in a SurveyThanksModule through the same get, provideInstance and proxy
 * chain as the presenter factory. The module is the only input, so every call yields that module's
 * one view object. The module constructor accepts null, and a null view surfaces here as
 * NullPointerException.
 */
package com.brarimex.trackandtrace.ui.survey.surveyThanks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyThanksModule_ProvideSurveyThanksViewFactory
    implements Factory<SurveyThanksMvp.View> {
  private final SurveyThanksModule module;

  public SurveyThanksModule_ProvideSurveyThanksViewFactory(SurveyThanksModule module) {
    this.module = module;
  }

  @Override
  public SurveyThanksMvp.View get() {
    return provideInstance(module);
  }

  public static SurveyThanksMvp.View provideInstance(SurveyThanksModule module) {
    return proxyProvideSurveyThanksView(module);
  }

  public static SurveyThanksModule_ProvideSurveyThanksViewFactory create(
      SurveyThanksModule module) {
    return new SurveyThanksModule_ProvideSurveyThanksViewFactory(module);
  }

  /**
   * Fails with NullPointerException when the module holds no view.
   */
  public static SurveyThanksMvp.View proxyProvideSurveyThanksView(SurveyThanksModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSurveyThanksView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

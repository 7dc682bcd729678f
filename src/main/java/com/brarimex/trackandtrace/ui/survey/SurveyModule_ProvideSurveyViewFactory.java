/*
 * Hands Dagger the view stored in SurveyModule, reading it through provideSurveyView on every
 * get() and caching nothing itself.
 */
package com.brarimex.trackandtrace.ui.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyModule_ProvideSurveyViewFactory implements Factory<SurveyMvp.View> {
  private final SurveyModule module;

  public SurveyModule_ProvideSurveyViewFactory(SurveyModule module) {
    this.module = module;
  }

  @Override
  public SurveyMvp.View get() {
    return provideInstance(module);
  }

  public static SurveyMvp.View provideInstance(SurveyModule module) {
    return proxyProvideSurveyView(module);
  }

  public static SurveyModule_ProvideSurveyViewFactory create(SurveyModule module) {
    return new SurveyModule_ProvideSurveyViewFactory(module);
  }

  public static SurveyMvp.View proxyProvideSurveyView(SurveyModule instance) {
    // A module built with a null view fails here with a NullPointerException rather than passing
    // null on.
    return Preconditions.checkNotNull(instance.provideSurveyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

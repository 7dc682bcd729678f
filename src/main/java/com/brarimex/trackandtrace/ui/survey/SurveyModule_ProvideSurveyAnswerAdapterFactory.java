/*
 * Builds the survey answer adapter for Dagger by resolving the context and view providers and
 * passing both results to SurveyModule.provideSurveyAnswerAdapter. The class keeps no instance of
 * its own, so each get() resolves both providers again and calls the module again.
 */
package com.brarimex.trackandtrace.ui.survey;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideSurveyAnswerAdapterFactory implements Factory<SurveyAnswerAdapter> {
  private final SurveyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SurveyMvp.View> viewProvider;

  public SurveyModule_ProvideSurveyAnswerAdapterFactory(SurveyModule module,
      Provider<Context> contextProvider, Provider<SurveyMvp.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SurveyAnswerAdapter get() {
    return provideInstance(module, contextProvider, viewProvider);
  }

  public static SurveyAnswerAdapter provideInstance(SurveyModule module,
      Provider<Context> contextProvider, Provider<SurveyMvp.View> viewProvider) {
    // Both providers are resolved before the module runs, so the view provider is called even
    // though the module builds the adapter from the context alone.
    return proxyProvideSurveyAnswerAdapter(module, contextProvider.get(), viewProvider.get());
  }

  public static SurveyModule_ProvideSurveyAnswerAdapterFactory create(SurveyModule module,
      Provider<Context> contextProvider, Provider<SurveyMvp.View> viewProvider) {
    return new SurveyModule_ProvideSurveyAnswerAdapterFactory(module, contextProvider, viewProvider);
  }

  public static SurveyAnswerAdapter proxyProvideSurveyAnswerAdapter(SurveyModule instance,
      Context context, SurveyMvp.View view) {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(instance.provideSurveyAnswerAdapter(context, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

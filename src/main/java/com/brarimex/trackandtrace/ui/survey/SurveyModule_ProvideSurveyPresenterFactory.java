/*
 * Creates the survey presenter for Dagger: get() pulls a view, a PreferenceManager and a
 * ConfigManager from their providers and passes them to SurveyModule.provideSurveyPresenter, which
 * builds a new SurveyPresenter. The class holds no instance, so each get() yields a fresh
 * presenter unless the caller keeps one. create() and the constructor build the same factory, and
 * the static methods let a caller build a presenter without a factory object.
 */
package com.brarimex.trackandtrace.ui.survey;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideSurveyPresenterFactory implements Factory<SurveyMvp.Presenter> {
  private final SurveyModule module;

  private final Provider<SurveyMvp.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public SurveyModule_ProvideSurveyPresenterFactory(SurveyModule module,
      Provider<SurveyMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public SurveyMvp.Presenter get() {
    return provideInstance(module, viewProvider, preferenceManagerProvider, configManagerProvider);
  }

  public static SurveyMvp.Presenter provideInstance(SurveyModule module,
      Provider<SurveyMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Providers are resolved in parameter order, view first, all before the module runs; a
    // provider that throws stops the build there.
    return proxyProvideSurveyPresenter(module, viewProvider.get(), preferenceManagerProvider.get(), configManagerProvider.get());
  }

  public static SurveyModule_ProvideSurveyPresenterFactory create(SurveyModule module,
      Provider<SurveyMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SurveyModule_ProvideSurveyPresenterFactory(module, viewProvider, preferenceManagerProvider, configManagerProvider);
  }

  public static SurveyMvp.Presenter proxyProvideSurveyPresenter(SurveyModule instance,
      SurveyMvp.View view, PreferenceManager preferenceManager, ConfigManager configManager) {
    // checkNotNull turns a null return into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSurveyPresenter(view, preferenceManager, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills the injected fields of a survey activity from three providers, asking each provider once
 * per injectMembers call. The config manager goes through the base-activity injector before the
 * presenter and the adapter are assigned. The static inject methods write the package-visible
 * fields directly. That lets the survey component reuse them without building this injector.
 */
package com.brarimex.trackandtrace.ui.survey;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SurveyMvp.Presenter> presenterProvider;

  private final Provider<SurveyAnswerAdapter> surveyAnswerAdapterProvider;

  public SurveyActivity_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<SurveyMvp.Presenter> presenterProvider,
      Provider<SurveyAnswerAdapter> surveyAnswerAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.presenterProvider = presenterProvider;
    this.surveyAnswerAdapterProvider = surveyAnswerAdapterProvider;
  }

  public static MembersInjector<SurveyActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<SurveyMvp.Presenter> presenterProvider,
      Provider<SurveyAnswerAdapter> surveyAnswerAdapterProvider) {
    return new SurveyActivity_MembersInjector(configManagerProvider, presenterProvider, surveyAnswerAdapterProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    // Whether each get() returns a new or a cached object depends on the providers passed to the
    // constructor.
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSurveyAnswerAdapter(instance, surveyAnswerAdapterProvider.get());
  }

  // Assigns the field directly, so the activity's presenter field has to stay visible within this
  // package.
  public static void injectPresenter(SurveyActivity instance, SurveyMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSurveyAnswerAdapter(SurveyActivity instance,
      SurveyAnswerAdapter surveyAnswerAdapter) {
    instance.surveyAnswerAdapter = surveyAnswerAdapter;
  }
}

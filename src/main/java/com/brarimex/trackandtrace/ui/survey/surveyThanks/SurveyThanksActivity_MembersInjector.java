/*
 * Sets the injectable fields of a SurveyThanksActivity from two providers. injectMembers passes
 * the config manager to BaseActivity's injector and writes the presenter into the package-visible
 * field. The static injectPresenter is also called directly by DaggerSurveyThanksComponent with an
 * already resolved presenter.
 */
package com.brarimex.trackandtrace.ui.survey.surveyThanks;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyThanksActivity_MembersInjector
    implements MembersInjector<SurveyThanksActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SurveyThanksMvp.Presenter> presenterProvider;

  public SurveyThanksActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<SurveyThanksMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyThanksActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<SurveyThanksMvp.Presenter> presenterProvider) {
    return new SurveyThanksActivity_MembersInjector(configManagerProvider, presenterProvider);
  }

  /**
   * Each call asks both providers again. Whether repeated injections get the same objects depends
   * on the providers passed in. The base-class field is set before the presenter.
   */
  @Override
  public void injectMembers(SurveyThanksActivity instance) {
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SurveyThanksActivity instance, SurveyThanksMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Builds the object graph for the survey thanks screen from a SurveyThanksModule and an
 * AppComponent, which the Builder collects and requires before building. The constructor wires
 * every provider once in initialize. The view and presenter providers are wrapped in DoubleCheck,
 * so one component hands out a single view and a single presenter. The preference manager is
 * fetched from the AppComponent whenever the presenter factory asks for it. inject sets the
 * base-class config manager first and then the cached presenter on the activity.
 */
package com.brarimex.trackandtrace.ui.survey.surveyThanks;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSurveyThanksComponent implements SurveyThanksComponent {
  private AppComponent appComponent;

  private Provider<SurveyThanksMvp.View> provideSurveyThanksViewProvider;

  private AppComponentPreferenceManagerProvider preferenceManagerProvider;

  private Provider<SurveyThanksMvp.Presenter> provideSurveyPresenterProvider;

  private DaggerSurveyThanksComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first result, so every later get returns that same view object.
    this.provideSurveyThanksViewProvider =
        DoubleCheck.provider(
            SurveyThanksModule_ProvideSurveyThanksViewFactory.create(builder.surveyThanksModule));

    this.appComponent = builder.appComponent;

    // This provider has no caching: each get calls appComponent.preferenceManager() again.
    this.preferenceManagerProvider = new AppComponentPreferenceManagerProvider(builder.appComponent);

    // This must come after the view and preference providers, because the factory is built from
    // them. Being wrapped in DoubleCheck, the presenter is created on the first get and reused for
    // this component's lifetime.
    this.provideSurveyPresenterProvider =
        DoubleCheck.provider(
            SurveyThanksModule_ProvideSurveyPresenterFactory.create(
                builder.surveyThanksModule,
                provideSurveyThanksViewProvider,
                preferenceManagerProvider));
  }

  @Override
  public void inject(SurveyThanksActivity activity) {
    injectSurveyThanksActivity(activity);
  }

  /**
   * The config manager is read from the AppComponent on every injection, and a null from it throws
   * NullPointerException with the given message. The presenter comes from the cached provider, so
   * injecting twice sets the same presenter.
   */
  private SurveyThanksActivity injectSurveyThanksActivity(SurveyThanksActivity instance) {
    BaseActivity_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
    SurveyThanksActivity_MembersInjector.injectPresenter(
        instance, provideSurveyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SurveyThanksModule surveyThanksModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Building throws IllegalStateException naming the missing type if either setter below was
     * never called.
     */
    public SurveyThanksComponent build() {
      Preconditions.checkBuilderRequirement(surveyThanksModule, SurveyThanksModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSurveyThanksComponent(this);
    }

    public Builder surveyThanksModule(SurveyThanksModule surveyThanksModule) {
      // A null argument is rejected here with NullPointerException, not later in build.
      this.surveyThanksModule = Preconditions.checkNotNull(surveyThanksModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.preferenceManager() to the Provider interface that the presenter factory
   * expects, turning a null return into NullPointerException.
   */
  private static class AppComponentPreferenceManagerProvider
      implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    AppComponentPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the survey screen's dependencies from a SurveyModule and a parent AppComponent, then
 * fills a survey activity's injected fields. The builder must receive both parts before build()
 * succeeds. The constructor then wires every provider once in initialize, where the view provider
 * feeds both the presenter and the answer-adapter providers. The presenter, view and adapter are
 * wrapped in DoubleCheck, so one component instance shares a single instance of each. Preference,
 * config and context lookups go to AppComponent again on every get().
 */
package com.brarimex.trackandtrace.ui.survey;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSurveyComponent implements SurveyComponent {
  // Kept so injectSurveyActivity can read configManager directly; the nested providers hold their
  // own reference to the same parent component.
  private AppComponent appComponent;

  private Provider<SurveyMvp.View> provideSurveyViewProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private ConfigManagerProvider configManagerProvider;

  private Provider<SurveyMvp.Presenter> provideSurveyPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<SurveyAnswerAdapter> provideSurveyAnswerAdapterProvider;

  private DaggerSurveyComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the presenter and adapter factories below take it as an argument;
    // each factory captures the provider fields as they stand when it is created, so reordering
    // these assignments would pass null providers.
    this.provideSurveyViewProvider = DoubleCheck.provider(SurveyModule_ProvideSurveyViewFactory.create(builder.surveyModule));
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    // DoubleCheck caches the first result, so repeated inject calls on this component hand out the
    // same presenter.
    this.provideSurveyPresenterProvider = DoubleCheck.provider(SurveyModule_ProvideSurveyPresenterFactory.create(builder.surveyModule, provideSurveyViewProvider, preferenceManagerProvider, configManagerProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.provideSurveyAnswerAdapterProvider = DoubleCheck.provider(SurveyModule_ProvideSurveyAnswerAdapterFactory.create(builder.surveyModule, contextProvider, provideSurveyViewProvider));
  }

  @Override
  public void inject(SurveyActivity activity) {
    injectSurveyActivity(activity);
  }

  private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
    // The config manager comes straight from the parent component here rather than through
    // configManagerProvider; a null result throws NullPointerException carrying the given message.
    BaseActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    SurveyActivity_MembersInjector.injectPresenter(instance, provideSurveyPresenterProvider.get());
    SurveyActivity_MembersInjector.injectSurveyAnswerAdapter(instance, provideSurveyAnswerAdapterProvider.get());
    return instance;
  }

  // Adapts the parent component's accessor to the Provider interface so factories can ask lazily;
  // each get() calls through again and rejects null.
  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same delegation as PreferenceManagerProvider, applied to the config manager.
  private static class ConfigManagerProvider implements Provider<ConfigManager> {
    private final AppComponent appComponent;

    ConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same delegation again, supplying the context the answer adapter factory needs.
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SurveyModule surveyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     */
    public SurveyComponent build() {
      Preconditions.checkBuilderRequirement(surveyModule, SurveyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSurveyComponent(this);
    }

    /**
     * Null is rejected at once, so build() only has to detect a setter that was never called.
     */
    public Builder surveyModule(SurveyModule surveyModule) {
      this.surveyModule = Preconditions.checkNotNull(surveyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

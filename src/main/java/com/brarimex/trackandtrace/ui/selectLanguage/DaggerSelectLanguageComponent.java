/*
 * Builds the object graph for the language selection screen and injects it into
 * SelectLanguageActivity. The Builder collects a SelectLanguageModule and an AppComponent.
 * initialize wires providers for the view, presenter and adapter from the module, and for the
 * config, preference and analytics managers from the AppComponent. inject then copies the
 * resulting objects into the activity's fields. The view, presenter and adapter are each created
 * once per component and reused after that.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectLanguageComponent implements SelectLanguageComponent {
  private AppComponent appComponent;

  private Provider<SelectLanguageMvp.View> provideSelectLanguageViewProvider;

  private com_brarimex_trackandtrace_AppComponent_configManager configManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_preferenceManager preferenceManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_analyticsManager analyticsManagerProvider;

  private Provider<SelectLanguageMvp.Presenter> provideSelectLanguagePresenterProvider;

  private Provider<SelectLanguageAdapter> provideSelectLanguageAdapterProvider;

  private DaggerSelectLanguageComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value, so repeated get() calls return the same view. This
    // provider must exist before the presenter provider, which takes it as an argument.
    this.provideSelectLanguageViewProvider = DoubleCheck.provider(SelectLanguageModule_ProvideSelectLanguageViewFactory.create(builder.selectLanguageModule));
    // These three providers call the AppComponent on every get() rather than caching, so the
    // managers are fetched from it each time they are needed.
    this.configManagerProvider = new com_brarimex_trackandtrace_AppComponent_configManager(builder.appComponent);
    this.preferenceManagerProvider = new com_brarimex_trackandtrace_AppComponent_preferenceManager(builder.appComponent);
    this.analyticsManagerProvider = new com_brarimex_trackandtrace_AppComponent_analyticsManager(builder.appComponent);
    // The presenter receives the view plus the config, preference and analytics managers, and it
    // is memoized so every get() on this component returns the same presenter.
    this.provideSelectLanguagePresenterProvider = DoubleCheck.provider(SelectLanguageModule_ProvideSelectLanguagePresenterFactory.create(builder.selectLanguageModule, provideSelectLanguageViewProvider, configManagerProvider, preferenceManagerProvider, analyticsManagerProvider));
    this.provideSelectLanguageAdapterProvider = DoubleCheck.provider(SelectLanguageModule_ProvideSelectLanguageAdapterFactory.create(builder.selectLanguageModule));
  }

  @Override
  public void inject(SelectLanguageActivity activity) {
    injectSelectLanguageActivity(activity);
  }

  private SelectLanguageActivity injectSelectLanguageActivity(SelectLanguageActivity instance) {
    // The base class's config manager is read straight from the AppComponent rather than through
    // configManagerProvider, with the same null check.
    BaseActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    // These get() calls return the instances cached by the DoubleCheck providers, so injecting
    // twice reuses the same presenter and adapter.
    SelectLanguageActivity_MembersInjector.injectPresenter(instance, provideSelectLanguagePresenterProvider.get());
    SelectLanguageActivity_MembersInjector.injectAdapter(instance, provideSelectLanguageAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SelectLanguageModule selectLanguageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the AppComponent must be set first; otherwise checkBuilderRequirement
     * throws IllegalStateException naming the missing class.
     */
    public SelectLanguageComponent build() {
      Preconditions.checkBuilderRequirement(selectLanguageModule, SelectLanguageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectLanguageComponent(this);
    }

    public Builder selectLanguageModule(SelectLanguageModule selectLanguageModule) {
      // A null argument is rejected with a NullPointerException when it is set, so build only has
      // to catch a setter that was never called.
      this.selectLanguageModule = Preconditions.checkNotNull(selectLanguageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.configManager() to a Provider and throws a NullPointerException if it
   * returns null. The two classes below do the same for the preference and analytics managers.
   */
  private static class com_brarimex_trackandtrace_AppComponent_configManager implements Provider<ConfigManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_configManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_preferenceManager implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_preferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_analyticsManager implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_analyticsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

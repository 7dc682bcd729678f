/*
 * Builds the change-language screen's object graph and fills a ChangeLanguageFragment from it. A
 * Builder collects a ChangeLanguageModule and an AppComponent, and refuses to build if either is
 * missing. The constructor then creates every provider once, in initialize. The view, presenter
 * and adapter providers are wrapped in DoubleCheck, so each component instance returns the same
 * one of each however often it is asked. The config, preference and analytics managers are fetched
 * from AppComponent on every request.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangeLanguageComponent implements ChangeLanguageComponent {
  // Injection reads the base-fragment managers straight from this field rather than through the
  // provider fields.
  private AppComponent appComponent;

  private Provider<ChangeLanguageMvp.View> provideChangeLanguageViewProvider;

  private ConfigManagerProvider configManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private Provider<ChangeLanguageMvp.Presenter> provideChangeLanguagePresenterProvider;

  private Provider<SelectLanguageAdapter> provideSelectLanguageAdapterProvider;

  private DaggerChangeLanguageComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The view provider and the three manager providers must exist before the presenter factory is
  // created, because it captures them as arguments. Moving that step earlier would hand it null
  // fields.
  private void initialize(final Builder builder) {
    this.provideChangeLanguageViewProvider = DoubleCheck.provider(ChangeLanguageModule_ProvideChangeLanguageViewFactory.create(builder.changeLanguageModule));
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    // The presenter is created on the first get() from the memoized view and the three managers.
    // Later calls on this component return that same presenter.
    this.provideChangeLanguagePresenterProvider = DoubleCheck.provider(ChangeLanguageModule_ProvideChangeLanguagePresenterFactory.create(builder.changeLanguageModule, provideChangeLanguageViewProvider, configManagerProvider, preferenceManagerProvider, analyticsManagerProvider));
    this.provideSelectLanguageAdapterProvider = DoubleCheck.provider(ChangeLanguageModule_ProvideSelectLanguageAdapterFactory.create(builder.changeLanguageModule));
  }

  @Override
  public void inject(ChangeLanguageFragment fragment) {
    injectChangeLanguageFragment(fragment);
  }

  // Each checkNotNull throws a NullPointerException with the given message when AppComponent
  // returns null, so a missing manager fails here rather than later inside the fragment.
  private ChangeLanguageFragment injectChangeLanguageFragment(ChangeLanguageFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // Both values come from DoubleCheck providers, so two fragments injected by one component
    // instance share the same presenter and adapter.
    ChangeLanguageFragment_MembersInjector.injectPresenter(instance, provideChangeLanguagePresenterProvider.get());
    ChangeLanguageFragment_MembersInjector.injectAdapter(instance, provideSelectLanguageAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangeLanguageModule changeLanguageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for any part never set. For example,
     * calling build() after only appComponent(...) fails and names ChangeLanguageModule.
     */
    public ChangeLanguageComponent build() {
      Preconditions.checkBuilderRequirement(changeLanguageModule, ChangeLanguageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeLanguageComponent(this);
    }

    public Builder changeLanguageModule(ChangeLanguageModule changeLanguageModule) {
      // A null argument fails here immediately with NullPointerException, not later at build().
      this.changeLanguageModule = Preconditions.checkNotNull(changeLanguageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Wraps AppComponent.configManager() as a Provider for the presenter factory. Nothing is cached,
  // so each get() asks AppComponent again and throws if it gets null.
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

  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the object graph for the web view screen and injects a CustomWebViewFragment. The Builder
 * takes a CustomWebViewModule and an AppComponent, and the constructor wires all providers once in
 * initialize. The view and presenter come from the module and are wrapped in DoubleCheck, so each
 * is created on first get and then reused for the life of this component. The config, analytics
 * and preference managers are fetched from the AppComponent on every request. They feed both the
 * fragment's base fields and the presenter factory.
 */
package com.brarimex.trackandtrace.ui.webview;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomWebViewComponent implements CustomWebViewComponent {
  /**
   * Depends on the view provider and the three manager providers, so initialize must assign it
   * after all of them.
   */
  private Provider<CustomWebViewMvp.Presenter> provideHelpPresenterProvider;

  /**
   * Kept because injection reads the three managers straight from it rather than through the
   * adapter providers.
   */
  private AppComponent appComponent;

  private Provider<CustomWebViewMvp.View> provideHelpViewProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private ConfigManagerProvider configManagerProvider;

  private DaggerCustomWebViewComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes this a per-component singleton, so the presenter and anything else asking
    // for the view share one instance.
    this.provideHelpViewProvider =
        DoubleCheck.provider(
            CustomWebViewModule_ProvideHelpViewFactory.create(builder.customWebViewModule));
    // These adapters do not cache; each get calls into the AppComponent again.
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    // The factory receives the provider objects themselves, so the fields above must already be
    // set or it would hold null references.
    this.provideHelpPresenterProvider =
        DoubleCheck.provider(
            CustomWebViewModule_ProvideHelpPresenterFactory.create(
                builder.customWebViewModule,
                provideHelpViewProvider,
                analyticsManagerProvider,
                preferenceManagerProvider,
                configManagerProvider));
  }

  @Override
  public void inject(CustomWebViewFragment fragment) {
    injectCustomWebViewFragment(fragment);
  }

  /**
   * Base fields are injected first, then the presenter. Calling get here creates the presenter and
   * its view on the first injection and returns the same presenter on later injections.
   */
  private CustomWebViewFragment injectCustomWebViewFragment(CustomWebViewFragment instance) {
    // checkNotNull throws NullPointerException with this message if the AppComponent returns null
    // for a manager.
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    CustomWebViewFragment_MembersInjector.injectPresenter(
        instance, provideHelpPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CustomWebViewModule customWebViewModule;

    private AppComponent appComponent;

    private Builder() {}

    public CustomWebViewComponent build() {
      // checkBuilderRequirement throws IllegalStateException if either setter was never called, so
      // both dependencies are mandatory.
      Preconditions.checkBuilderRequirement(customWebViewModule, CustomWebViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomWebViewComponent(this);
    }

    public Builder customWebViewModule(CustomWebViewModule customWebViewModule) {
      // Passing null fails here at once instead of later in build.
      this.customWebViewModule = Preconditions.checkNotNull(customWebViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor to the Provider interface so it can be passed to the presenter
   * factory; the two classes below follow the same pattern.
   */
  private static class ConfigManagerProvider implements Provider<ConfigManager> {
    private final AppComponent appComponent;

    ConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(
          appComponent.configManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

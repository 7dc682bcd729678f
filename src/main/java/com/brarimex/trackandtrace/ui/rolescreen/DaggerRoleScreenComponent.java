/*
 * Builds the role screen's object graph and injects it into a RoleScreenActivity. The Builder must
 * receive both a RoleScreenModule and an AppComponent before build(). build() then wires the
 * providers once in initialize(). The view and presenter providers are wrapped in DoubleCheck, so
 * each component instance hands out a single view and a single presenter, while the preference and
 * analytics providers go back to the AppComponent on every get(). inject() sets the activity's
 * config manager from the AppComponent and its presenter from the cached presenter provider.
 */
package com.brarimex.trackandtrace.ui.rolescreen;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRoleScreenComponent implements RoleScreenComponent {
  private Provider<RoleScreenMvp.Presenter> provideRoleScreenPresenterProvider;

  private Provider<RoleScreenMvp.View> provideroleScreenViewProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  /**
   * Kept after construction because injection reads configManager() straight from the AppComponent
   * rather than through a provider.
   */
  private AppComponent appComponent;

  private DaggerRoleScreenComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the view provider must exist before the presenter factory captures it. The
   * factory only stores the three providers and calls them when the presenter is first requested.
   */
  private void initialize(final Builder builder) {
    this.provideroleScreenViewProvider =
        DoubleCheck.provider(
            RoleScreenModule_ProvideroleScreenViewFactory.create(builder.roleScreenModule));
    // These wrappers ask the AppComponent again on each get(), and nothing is cached at this
    // level.
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.provideRoleScreenPresenterProvider =
        DoubleCheck.provider(
            RoleScreenModule_ProvideRoleScreenPresenterFactory.create(
                builder.roleScreenModule,
                provideroleScreenViewProvider,
                preferenceManagerProvider,
                analyticsManagerProvider));
  }

  @Override
  public void inject(RoleScreenActivity roleScreenActivity) {
    injectRoleScreenActivity(roleScreenActivity);
  }

  private RoleScreenActivity injectRoleScreenActivity(RoleScreenActivity instance) {
    // A null config manager from the AppComponent fails here with a NullPointerException instead
    // of leaving the field unset.
    BaseActivity_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    // The first injection creates the presenter, and with it the view lookup; later injections
    // through the same component reuse that instance.
    RoleScreenActivity_MembersInjector.injectPresenter(
        instance, provideRoleScreenPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RoleScreenModule roleScreenModule;

    private AppComponent appComponent;

    private Builder() {}

    public RoleScreenComponent build() {
      // build() throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(roleScreenModule, RoleScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoleScreenComponent(this);
    }

    public Builder roleScreenModule(RoleScreenModule roleScreenModule) {
      this.roleScreenModule = Preconditions.checkNotNull(roleScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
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
}

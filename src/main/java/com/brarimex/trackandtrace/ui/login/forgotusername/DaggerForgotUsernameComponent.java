/*
 * Builds the dependency graph for the forgot-username screen from a ForgotUsernameModule and a
 * parent AppComponent. The builder requires both, and the constructor keeps the AppComponent and
 * then calls initialize. initialize wraps the module's view and presenter factories in DoubleCheck
 * so each is created at most once per component. Analytics, login and context are read from the
 * AppComponent through small adapter providers. inject fills a fragment's base fields directly
 * from the AppComponent and its presenter from the cached provider.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotUsernameComponent implements ForgotUsernameComponent {
  /**
   * Kept for injectForgotUsernameFragment, which reads the config, analytics and preference
   * managers directly from it.
   */
  private AppComponent appComponent;

  private Provider<ForgotUsernameMvp.View> provideForgotUsernameViewProvider;

  private AppComponentAnalyticsManagerProvider analyticsManagerProvider;

  private AppComponentLoginManagerProvider loginManagerProvider;

  private AppComponentContextProvider contextProvider;

  private Provider<ForgotUsernameMvp.Presenter> provideForgotUsernamePresenterProvider;

  private DaggerForgotUsernameComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value, so every later request in this component gets the same
    // view. The presenter factory below receives this cached provider, not the raw factory.
    this.provideForgotUsernameViewProvider = DoubleCheck.provider(ForgotUsernameModule_ProvideForgotUsernameViewFactory.create(builder.forgotUsernameModule));
    // These adapters call the AppComponent on every get and do no caching of their own.
    this.analyticsManagerProvider = new AppComponentAnalyticsManagerProvider(builder.appComponent);
    this.loginManagerProvider = new AppComponentLoginManagerProvider(builder.appComponent);
    this.contextProvider = new AppComponentContextProvider(builder.appComponent);
    // The presenter is built from view, analytics, login and context, in that order. Because it is
    // wrapped in DoubleCheck, repeated inject calls on one component get the same presenter
    // instance.
    this.provideForgotUsernamePresenterProvider = DoubleCheck.provider(ForgotUsernameModule_ProvideForgotUsernamePresenterFactory.create(builder.forgotUsernameModule, provideForgotUsernameViewProvider, analyticsManagerProvider, loginManagerProvider, contextProvider));
  }

  @Override
  public void inject(ForgotUsernameFragment forgotUsernameFragment) {
    injectForgotUsernameFragment(forgotUsernameFragment);
  }

  private ForgotUsernameFragment injectForgotUsernameFragment(
      ForgotUsernameFragment instance) {
    // Base fragment fields are injected first and the presenter last. A null from any AppComponent
    // method fails immediately with the given message.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    ForgotUsernameFragment_MembersInjector.injectPresenter(instance, provideForgotUsernamePresenterProvider.get());
    return instance;
  }

  /**
   * Each adapter class below calls its AppComponent method anew on every get and rejects a null
   * result.
   */
  private static class AppComponentContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentLoginManagerProvider implements Provider<LoginManager> {
    private final AppComponent appComponent;

    AppComponentLoginManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentAnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AppComponentAnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject a null argument at once, and build throws if either input was never set. A
   * component therefore cannot exist without its module and AppComponent.
   */
  public static final class Builder {
    private ForgotUsernameModule forgotUsernameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ForgotUsernameComponent build() {
      Preconditions.checkBuilderRequirement(forgotUsernameModule, ForgotUsernameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder's module is read only inside initialize, so the component itself keeps only
      // the AppComponent.
      return new DaggerForgotUsernameComponent(this);
    }

    public Builder forgotUsernameModule(ForgotUsernameModule forgotUsernameModule) {
      this.forgotUsernameModule = Preconditions.checkNotNull(forgotUsernameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

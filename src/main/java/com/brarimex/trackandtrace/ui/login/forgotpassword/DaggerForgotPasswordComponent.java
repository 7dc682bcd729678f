/*
 * Wires the forgot-password fragment. The builder takes a ForgotPasswordModule and the app-level
 * AppComponent, and initialize builds the provider graph once per component. The view and
 * presenter providers are wrapped in DoubleCheck, so each is created at most once per component
 * instance. The analytics and login managers are fetched from AppComponent on each request through
 * two small adapter providers. inject fills the base-fragment fields straight from AppComponent
 * and then sets the fragment's presenter.
 */
package com.brarimex.trackandtrace.ui.login.forgotpassword;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  /**
   * Kept for injectForgotPasswordFragment, which reads the config, analytics and preference
   * managers from it directly.
   */
  private AppComponent appComponent;

  private Provider<ForgotPasswordMvp.View> provideForgotPasswordViewProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private Provider<ForgotPasswordMvp.Presenter> provideForgotPasswordPresenterProvider;

  private DaggerForgotPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // DoubleCheck caches the first result, so the view is made once for this component even when
    // get is called again.
    this.provideForgotPasswordViewProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideForgotPasswordViewFactory.create(builder.forgotPasswordModule));
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    // Built last because it takes the view and both manager providers as inputs. The presenter
    // receives the same cached view, and it is itself cached by DoubleCheck.
    this.provideForgotPasswordPresenterProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideForgotPasswordPresenterFactory.create(builder.forgotPasswordModule, provideForgotPasswordViewProvider, analyticsManagerProvider, loginManagerProvider));
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    // Base fields are set first, then the presenter. Each AppComponent result is null-checked, and
    // a null throws NullPointerException with the given message.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordFragment_MembersInjector.injectPresenter(instance, provideForgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.analyticsManager to a Provider so the presenter factory can accept it. It
   * does not cache: each get asks AppComponent again.
   */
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

  /**
   * Same adapter pattern as AnalyticsManagerProvider, for AppComponent.loginManager.
   */
  private static class LoginManagerProvider implements Provider<LoginManager> {
    private final AppComponent appComponent;

    LoginManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ForgotPasswordModule forgotPasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and AppComponent are required. build throws IllegalStateException naming the
     * missing type rather than creating a component with null parts.
     */
    public ForgotPasswordComponent build() {
      if (forgotPasswordModule == null) {
        throw new IllegalStateException(ForgotPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPasswordComponent(this);
    }

    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      // Rejects null when it is set, so the checks in build only catch a setter that was never
      // called.
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
